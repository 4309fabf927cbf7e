/*
 * A single Function1 class holds many small, unrelated lambdas and picks one by the index given at
 * construction. Each call to invoke casts its argument to the type its case expects and returns a
 * result. The cases cover constant results, key and id extraction, URL detection in text,
 * participant kind labels, reading unread alerts from a database, icon building, an alert route
 * and fixed string labels. An argument of the wrong type for the chosen case fails with a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DispatchFunction5 implements Function1 {
   // Selects which function body invoke runs
   public final int caseIndex;

   public DispatchFunction5(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object value) {
      // Indexes 0 to 28 each have their own case; any other index, including negatives and 29,
      // falls to the default and returns "MarkAsUnopened".
      switch(this.caseIndex) {
         // Cases 0 to 3, 5 and 6 ignore their argument and return a constant.
         case 0:
            return Boolean.FALSE;
         case 1:
            return Unit.INSTANCE;
         case 2:
            return Unit.INSTANCE;
         case 3:
            return Unit.INSTANCE;
         // Finds each web URL in the text with Android's WEB_URL pattern and records its start and
         // end offsets.
         case 4: {
            String text = (String)value;
            ArrayList links = new ArrayList();
            Matcher matcher = Patterns.WEB_URL.matcher(text);
            int end = 0;
            while(matcher.find()) {
               String url = matcher.group();
               // The offset comes from a case-sensitive search for the matched text, starting at
               // the end of the previous match. For "see a.com and b.com", the search from 0 finds
               // a.com at 4, so end becomes 9, and the search from 9 finds b.com at 14.
               int start = StringsKt.indexOf(text, url, end, false);
               end = url.length() + start;
               links.add(new UrlSpanInfo(url, start, end));
            }
            // When no URL matches, the result holds the original text with an empty links list.
            return new LinkifiedText(text, links);
         }
         case 5:
            return Unit.INSTANCE;
         case 6:
            return Unit.INSTANCE;
         // Cases 7, 8, 11, 12, 13 and 20 are key selectors that each read one identifying field
         // from the item they receive.
         case 7:
            return ((EntryItem)value).key;
         case 8:
            return ((IdentifiedItem)value).getId();
         // Case 9 is the identity function.
         case 9:
            return value;
         case 10: {
            Context context = (Context)value;
            // Unwraps one level only: a ContextWrapper gives its base context, and any other
            // Context gives null.
            return context instanceof ContextWrapper ? ((ContextWrapper)context).getBaseContext() : null;
         }
         case 11:
            return ((RowItem)value).key;
         case 12:
            return ((RecordItem)value).primaryKey;
         case 13:
            return ((RecordItem)value).secondaryKey;
         case 14:
            return "add";
         case 15: {
            Participant participant = (Participant)value;
            String kind;
            // A number participant with a linked contact gives "contact", otherwise "number"; a
            // member flagged as an inbox member gives "inbox-member", otherwise "member"; an inbox
            // gives "inbox".
            if(participant instanceof NumberParticipant) {
               kind = ((NumberParticipant)participant).contact != null ? "contact" : "number";
            } else if(participant instanceof MemberParticipant) {
               kind = ((MemberParticipant)participant).isInboxMember ? "inbox-member" : "member";
            } else if(participant instanceof InboxParticipant) {
               kind = "inbox";
            } else {
               // Any other subtype goes to the no-branch-matched helper, and kind stays null only
               // if that helper returns normally.
               ErrorHelper.noWhenBranchMatched();
               kind = null;
            }
            return kind;
         }
         case 16: {
            DatabaseConnection connection = (DatabaseConnection)value;
            // Selects alerts whose read_at is NULL and maps each row to an AlertEntity that holds
            // a nested AlertDataEntity.
            SqlStatement statement = connection.prepare("SELECT * FROM alert WHERE read_at IS NULL");
            ArrayList alerts;
            try {
               // All 23 column indices are resolved by name once, before stepping, and each row is
               // then read by those indices.
               int idIndex = StatementUtils.columnIndexOrThrow(statement, "id");
               int userIdIndex = StatementUtils.columnIndexOrThrow(statement, "user_id");
               int typeIndex = StatementUtils.columnIndexOrThrow(statement, "type");
               int readAtIndex = StatementUtils.columnIndexOrThrow(statement, "read_at");
               int openedAtIndex = StatementUtils.columnIndexOrThrow(statement, "opened_at");
               int deletedAtIndex = StatementUtils.columnIndexOrThrow(statement, "deleted_at");
               int createdAtIndex = StatementUtils.columnIndexOrThrow(statement, "created_at");
               int updatedAtIndex = StatementUtils.columnIndexOrThrow(statement, "updated_at");
               int levelIndex = StatementUtils.columnIndexOrThrow(statement, "level");
               int dataUserIdIndex = StatementUtils.columnIndexOrThrow(statement, "data_user_id");
               int dataCommentIdIndex = StatementUtils.columnIndexOrThrow(statement, "data_comment_id");
               int dataActivityIdIndex = StatementUtils.columnIndexOrThrow(statement, "data_activity_id");
               int dataContactIdIndex = StatementUtils.columnIndexOrThrow(statement, "data_contact_id");
               int dataNoteIdIndex = StatementUtils.columnIndexOrThrow(statement, "data_note_id");
               int dataConversationIdIndex = StatementUtils.columnIndexOrThrow(statement, "data_conversation_id");
               int dataReactionIdIndex = StatementUtils.columnIndexOrThrow(statement, "data_reaction_id");
               int dataBodyIndex = StatementUtils.columnIndexOrThrow(statement, "data_body");
               int dataPhoneNumberIndex = StatementUtils.columnIndexOrThrow(statement, "data_phone_number");
               int dataPhoneNumberNameIndex = StatementUtils.columnIndexOrThrow(statement, "data_phone_number_name");
               int dataTaskIdIndex = StatementUtils.columnIndexOrThrow(statement, "data_task_id");
               int dataTaskTitleIndex = StatementUtils.columnIndexOrThrow(statement, "data_task_title");
               int dataDueDateIndex = StatementUtils.columnIndexOrThrow(statement, "data_due_date");
               int dataPhoneChannelIdIndex = StatementUtils.columnIndexOrThrow(statement, "data_phone_channel_id");
               alerts = new ArrayList();
               while(statement.step()) {
                  // id and user_id are read without a null check; every other column becomes null
                  // when its SQL value is NULL.
                  String id = statement.getText(idIndex);
                  String userId = statement.getText(userIdIndex);
                  String type = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
                  String readAt = statement.isNull(readAtIndex) ? null : statement.getText(readAtIndex);
                  String openedAt = statement.isNull(openedAtIndex) ? null : statement.getText(openedAtIndex);
                  String deletedAt = statement.isNull(deletedAtIndex) ? null : statement.getText(deletedAtIndex);
                  String createdAt = statement.isNull(createdAtIndex) ? null : statement.getText(createdAtIndex);
                  String updatedAt = statement.isNull(updatedAtIndex) ? null : statement.getText(updatedAtIndex);
                  String level = statement.isNull(levelIndex) ? null : statement.getText(levelIndex);
                  String dataUserId = statement.isNull(dataUserIdIndex) ? null : statement.getText(dataUserIdIndex);
                  String dataCommentId = statement.isNull(dataCommentIdIndex) ? null : statement.getText(dataCommentIdIndex);
                  String dataActivityId = statement.isNull(dataActivityIdIndex) ? null : statement.getText(dataActivityIdIndex);
                  String dataContactId = statement.isNull(dataContactIdIndex) ? null : statement.getText(dataContactIdIndex);
                  String dataNoteId = statement.isNull(dataNoteIdIndex) ? null : statement.getText(dataNoteIdIndex);
                  String dataConversationId = statement.isNull(dataConversationIdIndex) ? null : statement.getText(dataConversationIdIndex);
                  String dataReactionId = statement.isNull(dataReactionIdIndex) ? null : statement.getText(dataReactionIdIndex);
                  String dataBody = statement.isNull(dataBodyIndex) ? null : statement.getText(dataBodyIndex);
                  String dataPhoneNumber = statement.isNull(dataPhoneNumberIndex) ? null : statement.getText(dataPhoneNumberIndex);
                  String dataPhoneNumberName = statement.isNull(dataPhoneNumberNameIndex) ? null : statement.getText(dataPhoneNumberNameIndex);
                  String dataTaskId = statement.isNull(dataTaskIdIndex) ? null : statement.getText(dataTaskIdIndex);
                  String dataTaskTitle = statement.isNull(dataTaskTitleIndex) ? null : statement.getText(dataTaskTitleIndex);
                  String dataDueDate = statement.isNull(dataDueDateIndex) ? null : statement.getText(dataDueDateIndex);
                  String dataPhoneChannelId = statement.isNull(dataPhoneChannelIdIndex) ? null : statement.getText(dataPhoneChannelIdIndex);
                  // The fourteen data_ columns are grouped into the nested data object, and the
                  // other nine columns become direct fields of the alert, with data passed as the
                  // fourth argument.
                  AlertDataEntity data = new AlertDataEntity(dataUserId, dataCommentId, dataActivityId, dataContactId, dataNoteId, dataConversationId, dataReactionId, dataBody, dataPhoneNumber, dataPhoneNumberName, dataTaskId, dataTaskTitle, dataDueDate, dataPhoneChannelId);
                  alerts.add(new AlertEntity(id, userId, type, data, readAt, openedAt, deletedAt, createdAt, updatedAt, level));
               }
            } finally {
               // Closing in finally releases the statement even when a column lookup or row read
               // throws; the list is returned only when every step succeeds.
               statement.close();
            }
            return alerts;
         }
         case 17:
            // Cases 17 and 18 build identical tinted assigned icons of size 18 with an empty
            // string as the last argument.
            return new TintedIcon(18.0F, com.telmelia.R.drawable.ic_std_assigned, com.telmelia.R.color.overlay_default, "");
         case 18:
            return new TintedIcon(18.0F, com.telmelia.R.drawable.ic_std_assigned, com.telmelia.R.color.overlay_default, "");
         case 19:
            return new ImageIcon(com.telmelia.R.drawable.ic_sona);
         case 20:
            return ((AlertItem)value).id;
         case 21:
            return "AlertListScreen";
         case 22: {
            // Builds the route from the opened alert's key rendered as a string.
            String alertId = ((AlertOpenRequest)value).alert.getKey().asString();
            return new AlertRoute(alertId);
         }
         // Cases 21 and 23 to 28, and the default, return fixed string labels.
         case 23:
            return "ClearFlashMessage";
         case 24:
            return "DeleteAll";
         case 25:
            return "Delete";
         case 26:
            return "MarkAllAsOpened";
         case 27:
            return "MarkAllAsUnopened";
         case 28:
            return "MarkAsOpened";
         default:
            return "MarkAsUnopened";
      }
   }
}

/*
 * Wraps one string argument in a single-argument function whose body is picked by kind. Database
 * branches prepare one SQL statement on a Connection2, bind the argument, step the statement and
 * close it. The other branches apply the argument to a SemanticsReceiver, an ErrorReporter or an
 * Extras. Each branch casts obj without checking, so the caller must pair each kind with the right
 * receiver or get a ClassCastException. Results are Unit, an Integer count, or one entity or null
 * from a lookup.
 */
package unnamed;

import androidx.compose.ui.semantics.f;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RoomStatementAction implements Function1 {

    /**
     * Selects the branch in invoke. Kinds 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the default that sets participantId.
     */
    public final int kind;

    /**
     * The string used by every branch, depending on kind: a row id, an activity id, a number
     * matched against a call's to or from, a phone number id, a capability type, a room id or a
     * participant id. The remaining branches pass it on unchanged.
     */
    public final String argument;

    /**
     * Parameters arrive as (argument, kind), the reverse of the field order. Swapping them at a
     * call site does not compile, since the types differ.
     */
    public RoomStatementAction(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    /**
     * Nothing is cached between calls; each database branch prepares a fresh statement, so one
     * instance can be invoked repeatedly.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Deletes the comment metadata row with this id. A missing row is not an error, and
            // Unit comes back either way.
            case 0:
                Connection2 _connection = (Connection2) obj;
                // checkNotNullParameter throws if obj is null, before any statement is prepared.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SqlStatement _stmt = _connection.prepare("DELETE FROM activity_comment_local_metadata WHERE id = ?");
                // The finally block closes the statement both on return and when binding or
                // stepping throws. Every database branch follows this pattern.
                try {
                    _stmt.bindText(1, this.argument);
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            // The same delete, applied to activity_comment itself. It leaves the metadata row of
            // case 0 in place, so removing both takes both kinds.
            case 1:
                Connection2 _connection2 = (Connection2) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                SqlStatement _stmt2 = _connection2.prepare("DELETE FROM activity_comment WHERE id = ?");
                try {
                    _stmt2.bindText(1, this.argument);
                    _stmt2.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt2.close();
                }
            // Looks up the call status for one activity id and maps at most one row to an
            // ActivityCallStatusEntity.
            case 2:
                Connection2 _connection3 = (Connection2) obj;
                Intrinsics.checkNotNullParameter(_connection3, "_connection");
                SqlStatement _stmt3 = _connection3.prepare("SELECT * FROM activity_call_status WHERE activityId = ?");
                try {
                    _stmt3.bindText(1, this.argument);
                    // Column positions are resolved by name before stepping, so the mapping below
                    // does not depend on the table's column order.
                    int _columnIndexOfActivityId = UiHelpers6.getColumnIndexOrThrow(_stmt3, "activityId");
                    int _columnIndexOfStatus = UiHelpers6.getColumnIndexOrThrow(_stmt3, "status");
                    int _columnIndexOfDialSource = UiHelpers6.getColumnIndexOrThrow(_stmt3, "dialSource");
                    int _columnIndexOfPhoneNumberType = UiHelpers6.getColumnIndexOrThrow(_stmt3, "phoneNumberType");
                    int _columnIndexOfUserId = UiHelpers6.getColumnIndexOrThrow(_stmt3, "userId");
                    int _columnIndexOfActivityStatus = UiHelpers6.getColumnIndexOrThrow(_stmt3, "activityStatus");
                    int _columnIndexOfStatusReason = UiHelpers6.getColumnIndexOrThrow(_stmt3, "statusReason");
                    int _columnIndexOfForwardType = UiHelpers6.getColumnIndexOrThrow(_stmt3, "forwardType");
                    int _columnIndexOfForwardedVia = UiHelpers6.getColumnIndexOrThrow(_stmt3, "forwardedVia");
                    int _columnIndexOfPhoneMenuDestination = UiHelpers6.getColumnIndexOrThrow(_stmt3, "phoneMenuDestination");
                    int _columnIndexOfForwardDestination = UiHelpers6.getColumnIndexOrThrow(_stmt3, "forwardDestination");
                    int _columnIndexOfPhoneMenuSelection = UiHelpers6.getColumnIndexOrThrow(_stmt3, "phoneMenuSelection");
                    int _columnIndexOfBranchName = UiHelpers6.getColumnIndexOrThrow(_stmt3, "branchName");
                    int _columnIndexOfNeverRang = UiHelpers6.getColumnIndexOrThrow(_stmt3, "neverRang");
                    int _columnIndexOfRingAbandoned = UiHelpers6.getColumnIndexOrThrow(_stmt3, "ringAbandoned");
                    // Stays null when the query returns no row, and that null is the result for an
                    // unknown activity id.
                    ActivityCallStatusEntity activityCallStatusEntity = null;
                    // step is called once, so only the first row is read and any further rows are
                    // ignored.
                    if (_stmt3.step()) {
                        // activityId is read without a null check. Every other column goes through
                        // isNull first and maps SQL NULL to null.
                        String string = _stmt3.getString(_columnIndexOfActivityId);
                        String string2 = _stmt3.isNull(_columnIndexOfStatus) ? null : _stmt3.getString(_columnIndexOfStatus);
                        String string3 = _stmt3.isNull(_columnIndexOfDialSource) ? null : _stmt3.getString(_columnIndexOfDialSource);
                        String string4 = _stmt3.isNull(_columnIndexOfPhoneNumberType) ? null : _stmt3.getString(_columnIndexOfPhoneNumberType);
                        String string5 = _stmt3.isNull(_columnIndexOfUserId) ? null : _stmt3.getString(_columnIndexOfUserId);
                        String string6 = _stmt3.isNull(_columnIndexOfActivityStatus) ? null : _stmt3.getString(_columnIndexOfActivityStatus);
                        String string7 = _stmt3.isNull(_columnIndexOfStatusReason) ? null : _stmt3.getString(_columnIndexOfStatusReason);
                        String string8 = _stmt3.isNull(_columnIndexOfForwardType) ? null : _stmt3.getString(_columnIndexOfForwardType);
                        String string9 = _stmt3.isNull(_columnIndexOfForwardedVia) ? null : _stmt3.getString(_columnIndexOfForwardedVia);
                        String string10 = _stmt3.isNull(_columnIndexOfPhoneMenuDestination) ? null : _stmt3.getString(_columnIndexOfPhoneMenuDestination);
                        String string11 = _stmt3.isNull(_columnIndexOfForwardDestination) ? null : _stmt3.getString(_columnIndexOfForwardDestination);
                        String string12 = _stmt3.isNull(_columnIndexOfPhoneMenuSelection) ? null : _stmt3.getString(_columnIndexOfPhoneMenuSelection);
                        String string13 = _stmt3.isNull(_columnIndexOfBranchName) ? null : _stmt3.getString(_columnIndexOfBranchName);
                        // Both flags are stored as integers: 1 or any other nonzero value gives
                        // true, 0 gives false, and NULL gives null.
                        Boolean boolValueOf = _stmt3.isNull(_columnIndexOfNeverRang) ? null : Boolean.valueOf(((int) _stmt3.getLong(_columnIndexOfNeverRang)) != 0);
                        Boolean boolValueOf2 = _stmt3.isNull(_columnIndexOfRingAbandoned) ? null : Boolean.valueOf(((int) _stmt3.getLong(_columnIndexOfRingAbandoned)) != 0);
                        activityCallStatusEntity = new ActivityCallStatusEntity(string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, boolValueOf, boolValueOf2);
                    }
                    return activityCallStatusEntity;
                } finally {
                    _stmt3.close();
                }
            // Deletes the activity row and returns an Integer from getChangesCount. That count is
            // read on the same connection after the step, so it follows this delete.
            case 3:
                Connection2 _connection4 = (Connection2) obj;
                Intrinsics.checkNotNullParameter(_connection4, "_connection");
                SqlStatement _stmt4 = _connection4.prepare("DELETE FROM activity WHERE id = ?");
                try {
                    _stmt4.bindText(1, this.argument);
                    _stmt4.step();
                    return Integer.valueOf(IdentityComposables.getChangesCount(_connection4));
                } finally {
                    _stmt4.close();
                }
            // Counts incoming, unanswered, unresponded calls to or from the number. A call counts
            // only if its meta is NULL or lacks the quoted text "handledBy", its conversation is
            // not snoozed, and no other voicemail shares its conversation.
            case 4:
                Connection2 _connection5 = (Connection2) obj;
                Intrinsics.checkNotNullParameter(_connection5, "_connection");
                // The voicemail join keeps a call only when no voicemail row other than the call
                // itself shares its conversation. Because conversation is also a left join, a call
                // with no conversation row still passes the snoozedUntil test.
                SqlStatement _stmt5 = _connection5.prepare("\n        SELECT COUNT(*) as count\n        FROM unresponded_call_view\n        LEFT JOIN conversation ON conversation.id = unresponded_call_view.conversationId\n        LEFT JOIN call_activity_view voicemail ON unresponded_call_view.id != voicemail.id AND voicemail.type = 'voicemail' AND unresponded_call_view.conversationId = voicemail.conversationId\n        WHERE \n            (unresponded_call_view.`to` = ? OR unresponded_call_view.`from` = ?) AND voicemail.id IS NULL\n            AND \n            unresponded_call_view.direction = 'incoming'\n            AND \n            unresponded_call_view.answeredBy IS NULL\n            AND \n            (\n                unresponded_call_view.meta IS NULL\n                OR\n                unresponded_call_view.meta NOT LIKE '%\"handledBy\"%'\n            )\n            AND\n            conversation.snoozedUntil IS NULL\n            AND\n            unresponded_call_view.isUnresponded = 1\n        ");
                try {
                    // The argument fills both placeholders, so a call matches whether the number
                    // is its to or its from.
                    _stmt5.bindText(1, this.argument);
                    _stmt5.bindText(2, this.argument);
                    // COUNT yields one row even when nothing matches, so the 0 after a failed step
                    // is only a fallback. Three matching calls return 3.
                    return Integer.valueOf(_stmt5.step() ? (int) _stmt5.getLong(0) : 0);
                } finally {
                    _stmt5.close();
                }
            // Counts the activities in the given activity's conversation created at or after it,
            // itself included. The newest activity gives 1, and the third newest gives 3.
            case 5:
                Connection2 _connection6 = (Connection2) obj;
                Intrinsics.checkNotNullParameter(_connection6, "_connection");
                // If the id matches no activity, the left join leaves a1 null, both comparisons
                // are null, and the count comes back 0.
                SqlStatement _stmt6 = _connection6.prepare("\n        SELECT COUNT(a.id) FROM activity a\n        LEFT JOIN activity a1 ON a1.id = ?\n        WHERE a.conversationId = a1.conversationId AND a.createdAt >= a1.createdAt\n        ORDER BY a.createdAt DESC\n        ");
                try {
                    _stmt6.bindText(1, this.argument);
                    return Integer.valueOf(_stmt6.step() ? (int) _stmt6.getLong(0) : 0);
                } finally {
                    _stmt6.close();
                }
            // Removes every local attachment of one activity, matched by activityId rather than by
            // the row's own id.
            case 6:
                Connection2 _connection7 = (Connection2) obj;
                Intrinsics.checkNotNullParameter(_connection7, "_connection");
                SqlStatement _stmt7 = _connection7.prepare("DELETE FROM activity_local_attachment WHERE activityId = ?");
                try {
                    _stmt7.bindText(1, this.argument);
                    _stmt7.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt7.close();
                }
            // Deletes an activity's local metadata row by id, the counterpart for activities of
            // case 0.
            case 7:
                Connection2 _connection8 = (Connection2) obj;
                Intrinsics.checkNotNullParameter(_connection8, "_connection");
                SqlStatement _stmt8 = _connection8.prepare("DELETE FROM activity_local_metadata WHERE id = ?");
                try {
                    _stmt8.bindText(1, this.argument);
                    _stmt8.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt8.close();
                }
            // Cases 8, 9, 11, 12 and 22 are identical: check the receiver for null, then pass it
            // and the argument to f.i.
            case 8:
                SemanticsReceiver $this$fakeSemantics = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter($this$fakeSemantics, "$this$fakeSemantics");
                f.i($this$fakeSemantics, this.argument);
                return Unit.INSTANCE;
            case 9:
                SemanticsReceiver $this$fakeSemantics2 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter($this$fakeSemantics2, "$this$fakeSemantics");
                f.i($this$fakeSemantics2, this.argument);
                return Unit.INSTANCE;
            // Like case 8, with a further call to f.q with 0 after f.i.
            case 10:
                SemanticsReceiver $this$fakeSemantics3 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter($this$fakeSemantics3, "$this$fakeSemantics");
                f.i($this$fakeSemantics3, this.argument);
                f.q($this$fakeSemantics3, 0);
                return Unit.INSTANCE;
            case 11:
                SemanticsReceiver $this$fakeSemantics4 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter($this$fakeSemantics4, "$this$fakeSemantics");
                f.i($this$fakeSemantics4, this.argument);
                return Unit.INSTANCE;
            case 12:
                SemanticsReceiver $this$fakeSemantics5 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter($this$fakeSemantics5, "$this$fakeSemantics");
                f.i($this$fakeSemantics5, this.argument);
                return Unit.INSTANCE;
            // Unlike the other receiver branches, this one skips the null check and calls f.n with
            // 1, then f.o with the argument.
            case 13:
                SemanticsReceiver $this$fakeSemantics6 = (SemanticsReceiver) obj;
                f.n($this$fakeSemantics6, 1);
                f.o($this$fakeSemantics6, this.argument);
                return Unit.INSTANCE;
            // Deletes the blocked-number row with this id and returns Unit whether or not the row
            // existed.
            case 14:
                Connection2 _connection9 = (Connection2) obj;
                Intrinsics.checkNotNullParameter(_connection9, "_connection");
                SqlStatement _stmt9 = _connection9.prepare("DELETE FROM blockedNumber WHERE id = ?");
                try {
                    _stmt9.bindText(1, this.argument);
                    _stmt9.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt9.close();
                }
            // The same call as case 8, without the null check.
            case 15:
                f.i((SemanticsReceiver) obj, this.argument);
                return Unit.INSTANCE;
            // Here obj is the reporter itself, and the argument goes to its onError.
            case 16:
                ErrorReporter reporter = (ErrorReporter) obj;
                Intrinsics.checkNotNullParameter(reporter, "this$0");
                reporter.onError(this.argument);
                return Unit.INSTANCE;
            // Looks up one call label by id. An unknown id returns null rather than throwing.
            case 17:
                Connection2 _connection10 = (Connection2) obj;
                Intrinsics.checkNotNullParameter(_connection10, "_connection");
                SqlStatement _stmt10 = _connection10.prepare("SELECT * FROM call_label WHERE id = ?");
                try {
                    _stmt10.bindText(1, this.argument);
                    int _columnIndexOfId = UiHelpers6.getColumnIndexOrThrow(_stmt10, "id");
                    int _columnIndexOfName = UiHelpers6.getColumnIndexOrThrow(_stmt10, "name");
                    int _columnIndexOfDescription = UiHelpers6.getColumnIndexOrThrow(_stmt10, "description");
                    int _columnIndexOfEmoji = UiHelpers6.getColumnIndexOrThrow(_stmt10, "emoji");
                    int _columnIndexOfPhoneNumberId = UiHelpers6.getColumnIndexOrThrow(_stmt10, "phoneNumberId");
                    int _columnIndexOfArchivedAt = UiHelpers6.getColumnIndexOrThrow(_stmt10, "archivedAt");
                    int _columnIndexOfUpdatedAt = UiHelpers6.getColumnIndexOrThrow(_stmt10, "updatedAt");
                    CallLabelEntity callLabelEntity = null;
                    if (_stmt10.step()) {
                        // As in case 2, only the id column is read without a null check. The other
                        // six, archivedAt and updatedAt included, are nullable strings.
                        String string14 = _stmt10.getString(_columnIndexOfId);
                        String string15 = _stmt10.isNull(_columnIndexOfName) ? null : _stmt10.getString(_columnIndexOfName);
                        String string16 = _stmt10.isNull(_columnIndexOfDescription) ? null : _stmt10.getString(_columnIndexOfDescription);
                        String string17 = _stmt10.isNull(_columnIndexOfEmoji) ? null : _stmt10.getString(_columnIndexOfEmoji);
                        String string18 = _stmt10.isNull(_columnIndexOfPhoneNumberId) ? null : _stmt10.getString(_columnIndexOfPhoneNumberId);
                        String string19 = _stmt10.isNull(_columnIndexOfArchivedAt) ? null : _stmt10.getString(_columnIndexOfArchivedAt);
                        String string20 = _stmt10.isNull(_columnIndexOfUpdatedAt) ? null : _stmt10.getString(_columnIndexOfUpdatedAt);
                        callLabelEntity = new CallLabelEntity(string14, string15, string16, string17, string18, string19, string20);
                    }
                    return callLabelEntity;
                } finally {
                    _stmt10.close();
                }
            // Stores the room id, then adds the CALL_FLOW and CALL_LEAVE tags to the extras' tag
            // set. Adding them again on a later call leaves the set unchanged.
            case 18:
                Extras extras = (Extras) obj;
                extras.putRoomId(this.argument);
                Set tags = extras.tags;
                tags.add("CALL_FLOW");
                tags.add("CALL_LEAVE");
                return Unit.INSTANCE;
            // Cases 19 and 20 both record the argument under the roomId attribute. Unlike case 18,
            // they do not use putRoomId and add no tags.
            case 19:
                ((Extras) obj).putAttribute("roomId", this.argument);
                return Unit.INSTANCE;
            case 20:
                ((Extras) obj).putAttribute("roomId", this.argument);
                return Unit.INSTANCE;
            // Fetches the first capability of the given type, capped by LIMIT 1, as a
            // CapabilityEntity, or null when none exists.
            case 21:
                Connection2 _connection11 = (Connection2) obj;
                Intrinsics.checkNotNullParameter(_connection11, "_connection");
                SqlStatement _stmt11 = _connection11.prepare("SELECT * FROM capability WHERE type = ? LIMIT 1");
                try {
                    _stmt11.bindText(1, this.argument);
                    int _columnIndexOfType = UiHelpers6.getColumnIndexOrThrow(_stmt11, "type");
                    int _columnIndexOfDescription2 = UiHelpers6.getColumnIndexOrThrow(_stmt11, "description");
                    int _columnIndexOfEnabled = UiHelpers6.getColumnIndexOrThrow(_stmt11, "enabled");
                    int _columnIndexOfIncluded = UiHelpers6.getColumnIndexOrThrow(_stmt11, "included");
                    int _columnIndexOfIncludedDuration = UiHelpers6.getColumnIndexOrThrow(_stmt11, "includedDuration");
                    int _columnIndexOfIncludedType = UiHelpers6.getColumnIndexOrThrow(_stmt11, "includedType");
                    CapabilityEntity capabilityEntity = null;
                    if (_stmt11.step()) {
                        String string21 = _stmt11.getString(_columnIndexOfType);
                        String string22 = _stmt11.isNull(_columnIndexOfDescription2) ? null : _stmt11.getString(_columnIndexOfDescription2);
                        // enabled is read without an isNull check and becomes a plain boolean,
                        // with nonzero meaning true. included and includedDuration stay boxed, so
                        // NULL survives as null.
                        boolean z = ((int) _stmt11.getLong(_columnIndexOfEnabled)) != 0;
                        Integer numValueOf = _stmt11.isNull(_columnIndexOfIncluded) ? null : Integer.valueOf((int) _stmt11.getLong(_columnIndexOfIncluded));
                        Integer numValueOf2 = _stmt11.isNull(_columnIndexOfIncludedDuration) ? null : Integer.valueOf((int) _stmt11.getLong(_columnIndexOfIncludedDuration));
                        capabilityEntity = new CapabilityEntity(string21, string22, z, numValueOf, numValueOf2, _stmt11.isNull(_columnIndexOfIncludedType) ? null : _stmt11.getString(_columnIndexOfIncludedType));
                    }
                    return capabilityEntity;
                } finally {
                    _stmt11.close();
                }
            case 22:
                SemanticsReceiver $this$fakeSemantics7 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter($this$fakeSemantics7, "$this$fakeSemantics");
                f.i($this$fakeSemantics7, this.argument);
                return Unit.INSTANCE;
            // Deletes the contact row with this id.
            case 23:
                Connection2 _connection12 = (Connection2) obj;
                Intrinsics.checkNotNullParameter(_connection12, "_connection");
                SqlStatement _stmt12 = _connection12.prepare("DELETE FROM contact WHERE id = ?");
                try {
                    _stmt12.bindText(1, this.argument);
                    _stmt12.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt12.close();
                }
            // Clears the local-draft flag on one conversation by writing 0. Placeholder 1 is the
            // flag and placeholder 2 the id, so the bind order must follow the SQL.
            case 24:
                Connection2 _connection13 = (Connection2) obj;
                Intrinsics.checkNotNullParameter(_connection13, "_connection");
                SqlStatement _stmt13 = _connection13.prepare("UPDATE Conversation SET isLocalDraft = ? WHERE id = ?");
                try {
                    _stmt13.bindLong(1, 0L);
                    _stmt13.bindText(2, this.argument);
                    _stmt13.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt13.close();
                }
            // Deletes the conversation and, like case 3, returns getChangesCount read after the
            // step.
            case 25:
                Connection2 _connection14 = (Connection2) obj;
                Intrinsics.checkNotNullParameter(_connection14, "_connection");
                SqlStatement _stmt14 = _connection14.prepare("DELETE FROM conversation WHERE id = ?");
                try {
                    _stmt14.bindText(1, this.argument);
                    _stmt14.step();
                    return Integer.valueOf(IdentityComposables.getChangesCount(_connection14));
                } finally {
                    _stmt14.close();
                }
            // Counts conversations, not unread messages, for a phone number id: unsnoozed,
            // undeleted and with a nonzero unread count. Unread counts of 5, 0 and 2 give 2.
            case 26:
                Connection2 _connection15 = (Connection2) obj;
                Intrinsics.checkNotNullParameter(_connection15, "_connection");
                SqlStatement _stmt15 = _connection15.prepare("\n        SELECT COUNT(unreadCount) FROM conversation\n        WHERE phoneNumberId = ?\n        AND snoozedUntil IS NULL\n        AND deletedAt IS NULL AND unreadCount != 0\n    ");
                try {
                    _stmt15.bindText(1, this.argument);
                    return Integer.valueOf(_stmt15.step() ? (int) _stmt15.getLong(0) : 0);
                } finally {
                    _stmt15.close();
                }
            // The same count keyed by directNumberId, without the snoozedUntil condition, so
            // snoozed conversations are included.
            case 27:
                Connection2 _connection16 = (Connection2) obj;
                Intrinsics.checkNotNullParameter(_connection16, "_connection");
                SqlStatement _stmt16 = _connection16.prepare("\n        SELECT COUNT(unreadCount) FROM conversation\n        WHERE conversation.directNumberId = ?\n        AND deletedAt IS NULL AND unreadCount != 0\n    ");
                try {
                    _stmt16.bindText(1, this.argument);
                    return Integer.valueOf(_stmt16.step() ? (int) _stmt16.getLong(0) : 0);
                } finally {
                    _stmt16.close();
                }
            // Removes every filter tag for the phone number id; one step may delete several rows.
            case 28:
                Connection2 _connection17 = (Connection2) obj;
                Intrinsics.checkNotNullParameter(_connection17, "_connection");
                SqlStatement _stmt17 = _connection17.prepare("DELETE FROM conversation_filters_tag WHERE phoneNumberId = ?");
                try {
                    _stmt17.bindText(1, this.argument);
                    _stmt17.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt17.close();
                }
            // Any kind not listed above, 29 and up or negative, sets the participantId attribute
            // on the extras.
            default:
                ((Extras) obj).putAttribute("participantId", this.argument);
                return Unit.INSTANCE;
        }
    }
}

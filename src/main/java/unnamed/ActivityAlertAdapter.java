/*
 * Reads and writes one alert node for Apollo's JSON layer. fromJson walks the object's keys to
 * fill the four shared fields, and once the loop ends it replays the same object through the
 * reader of each alert-type fragment whose type condition accepts __typename. toJson writes the
 * shared fields, then lets each non-null fragment write its own keys into the same object. The
 * fragment reads, the fragment writes and the AlertNode constructor arguments all follow one fixed
 * order of fourteen alert types, so adding a type means changing all three together.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Holds no per-parse state: every value lives in locals of fromJson, so the single INSTANCE can
 * serve every call.
 */
public final class ActivityAlertAdapter implements Adapter {
   public static final ActivityAlertAdapter INSTANCE = new ActivityAlertAdapter();
   /**
    * Order matters: selectName returns a position in this list, so 0 is __typename, 1 id, 2
    * openedAt and 3 createdAt, and the nested index tests in fromJson depend on exactly these
    * positions.
    */
   public static final List FIELD_NAMES;

   static {
      FIELD_NAMES = CollectionsKt.listOf("__typename", "id", "openedAt", "createdAt");
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Adapter instantAdapter = InstantAdapter.INSTANCE;
      // Each stays null until its key is read. At the end a null typename, id or createdAt fails
      // the parse, while openedAt may stay null.
      String typename = null;
      String id = null;
      Instant openedAt = null;
      Instant createdAt = null;

      while(true) {
         int index = reader.selectName(FIELD_NAMES);
         if(index != 0) {
            if(index != 1) {
               if(index != 2) {
                  if(index != 3) {
                     if(typename != null) {
                        // Each fragment is read only when shouldAllow accepts its type-name set,
                        // the two sets taken from customScalarAdapters and the typename. Every
                        // later block repeats this test on its own, so nothing here stops more
                        // than one fragment from being filled.
                        BooleanExpression resolvedType = AppUtils2.createStringSet("AlertActivityResolved");
                        Set allowlist = customScalarAdapters.falseVariables;
                        Set blocklist = customScalarAdapters.deferredFragmentIdentifiers;
                        ReactionRecord onAlertActivityResolved;
                        if(AppUtils2.shouldAllow(resolvedType, allowlist, typename, blocklist)) {
                           // Every fragment branch calls rewind and then the fragment reader on
                           // the same reader. Keep the pair together when adding a new alert type.
                           reader.rewind();
                           onAlertActivityResolved = ReactionAdapter4.fromJson(reader, customScalarAdapters);
                        } else {
                           onAlertActivityResolved = null;
                        }

                        AlertActivityUnresolved onAlertActivityUnresolved;
                        if(AppUtils2.shouldAllow(AppUtils2.createStringSet("AlertActivityUnresolved"), allowlist, typename, blocklist)) {
                           // Without the rewind, this reader would start where the previous read
                           // stopped rather than at the first key of the object, and would not
                           // find the fields it needs.
                           reader.rewind();
                           onAlertActivityUnresolved = ActivityUnresolvedAdapter.readActivityUnresolved(reader, customScalarAdapters);
                        } else {
                           onAlertActivityUnresolved = null;
                        }

                        ReactionData onAlertReactionOnActivity;
                        if(AppUtils2.shouldAllow(AppUtils2.createStringSet("AlertReactionOnActivity"), allowlist, typename, blocklist)) {
                           reader.rewind();
                           onAlertReactionOnActivity = ReactionAdapter.readReaction(reader, customScalarAdapters);
                        } else {
                           onAlertReactionOnActivity = null;
                        }

                        OnAlertMentionInActivityComment onAlertMentionInActivityComment;
                        if(AppUtils2.shouldAllow(AppUtils2.createStringSet("AlertMentionInActivityComment"), allowlist, typename, blocklist)) {
                           reader.rewind();
                           onAlertMentionInActivityComment = MentionInActivityCommentAdapter.readMentionInActivityComment(reader, customScalarAdapters);
                        } else {
                           onAlertMentionInActivityComment = null;
                        }

                        AlertCommentOnActivity onAlertCommentOnActivity;
                        if(AppUtils2.shouldAllow(AppUtils2.createStringSet("AlertCommentOnActivity"), allowlist, typename, blocklist)) {
                           reader.rewind();
                           onAlertCommentOnActivity = CommentJsonAdapter.readComment(reader, customScalarAdapters);
                        } else {
                           onAlertCommentOnActivity = null;
                        }

                        ReplyInMentionedThread onAlertReplyInMentionedThread;
                        if(AppUtils2.shouldAllow(AppUtils2.createStringSet("AlertReplyInMentionedThread"), allowlist, typename, blocklist)) {
                           reader.rewind();
                           onAlertReplyInMentionedThread = ReplyInMentionedThreadAdapter.readReplyInMentionedThread(reader, customScalarAdapters);
                        } else {
                           onAlertReplyInMentionedThread = null;
                        }

                        IdComment onAlertReplyInThread;
                        if(AppUtils2.shouldAllow(AppUtils2.createStringSet("AlertReplyInThread"), allowlist, typename, blocklist)) {
                           reader.rewind();
                           // The AlertReplyInThread condition is read into an IdComment through
                           // IdCommentAdapter.fromJson, unlike most types here, which have named
                           // read methods.
                           onAlertReplyInThread = IdCommentAdapter.fromJson(reader, customScalarAdapters);
                        } else {
                           onAlertReplyInThread = null;
                        }

                        OnAlertMentionInContactNote onAlertMentionInContactNote;
                        if(AppUtils2.shouldAllow(AppUtils2.createStringSet("AlertMentionInContactNote"), allowlist, typename, blocklist)) {
                           reader.rewind();
                           onAlertMentionInContactNote = NoteEnvelopeAdapter.fromJson(reader, customScalarAdapters);
                        } else {
                           onAlertMentionInContactNote = null;
                        }

                        ContactNoteReaction2 onAlertReactionOnContactNote;
                        if(AppUtils2.shouldAllow(AppUtils2.createStringSet("AlertReactionOnContactNote"), allowlist, typename, blocklist)) {
                           reader.rewind();
                           onAlertReactionOnContactNote = ReactionAdapter2.read(reader, customScalarAdapters);
                        } else {
                           onAlertReactionOnContactNote = null;
                        }

                        OnAlertContactImportCompleted onAlertContactImportCompleted;
                        if(AppUtils2.shouldAllow(AppUtils2.createStringSet("AlertContactImportCompleted"), allowlist, typename, blocklist)) {
                           reader.rewind();
                           onAlertContactImportCompleted = ContactImportCompletedAdapter.readContactImportCompleted(reader, customScalarAdapters);
                        } else {
                           onAlertContactImportCompleted = null;
                        }

                        Id onAlertContactImportErrored;
                        if(AppUtils2.shouldAllow(AppUtils2.createStringSet("AlertContactImportErrored"), allowlist, typename, blocklist)) {
                           reader.rewind();
                           // For AlertContactImportErrored the fragment is read by
                           // IdAdapter3.parseId into a plain Id.
                           onAlertContactImportErrored = IdAdapter3.parseId(reader, customScalarAdapters);
                        } else {
                           onAlertContactImportErrored = null;
                        }

                        AlertPortRequestCompleted onAlertPortRequestCompleted;
                        if(AppUtils2.shouldAllow(AppUtils2.createStringSet("AlertPortRequestCompleted"), allowlist, typename, blocklist)) {
                           reader.rewind();
                           onAlertPortRequestCompleted = PortRequestCompletedAdapter.readPortRequestCompleted(reader, customScalarAdapters);
                        } else {
                           onAlertPortRequestCompleted = null;
                        }

                        OnAlertTaskAssigned onAlertTaskAssigned;
                        if(AppUtils2.shouldAllow(AppUtils2.createStringSet("AlertTaskAssigned"), allowlist, typename, blocklist)) {
                           reader.rewind();
                           onAlertTaskAssigned = AssignmentAdapter.readAssignment(reader, customScalarAdapters);
                        } else {
                           onAlertTaskAssigned = null;
                        }

                        OnAlertTaskOverdue onAlertTaskOverdue;
                        if(AppUtils2.shouldAllow(AppUtils2.createStringSet("AlertTaskOverdue"), allowlist, typename, blocklist)) {
                           reader.rewind();
                           onAlertTaskOverdue = DueTaskAdapter.readDueTask(reader, customScalarAdapters);
                        } else {
                           onAlertTaskOverdue = null;
                        }

                        // The required-field checks run only after every fragment has been read,
                        // so a missing id or createdAt is reported after the fragment reads.
                        // Apollo's missingField throws, so the throw null after it is never
                        // reached.
                        if(id == null) {
                           Assertions.missingField(reader, "id");
                           throw null;
                        }
                        if(createdAt == null) {
                           Assertions.missingField(reader, "createdAt");
                           throw null;
                        }
                        return new AlertNode(typename, id, openedAt, createdAt, onAlertActivityResolved, onAlertActivityUnresolved, onAlertReactionOnActivity, onAlertMentionInActivityComment, onAlertCommentOnActivity, onAlertReplyInMentionedThread, onAlertReplyInThread, onAlertMentionInContactNote, onAlertReactionOnContactNote,
                                onAlertContactImportCompleted, onAlertContactImportErrored, onAlertPortRequestCompleted, onAlertTaskAssigned, onAlertTaskOverdue);
                     }

                     // Reached when the loop ends and no __typename key was seen. Without it no
                     // fragment can be chosen, so no node is built on this path.
                     ImageHelper.throwIllegalStateMessage("__typename was not found");
                     return null;
                  }

                  Adapter stringAdapter = Adapters.StringAdapter;
                  // createdAt is required: it goes through InstantAdapter with no nullable
                  // wrapper, and a missing key is caught by the check after the loop.
                  createdAt = (Instant)instantAdapter.fromJson(reader, customScalarAdapters);
                  continue;
               }

               Adapter stringAdapter = Adapters.StringAdapter;
               // openedAt is optional: NullableAdapter turns a JSON null into null, and the chain
               // is wrapped in ErrorAwareAdapter before it is read.
               NullableAdapter optionalAdapter = new NullableAdapter(instantAdapter);
               ErrorAwareAdapter catchingAdapter = new ErrorAwareAdapter(optionalAdapter);
               Object value = null;
               // a GraphQL error on this field leaves openedAt null
               try {
                  value = catchingAdapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
               }
               // value starts at null on each pass, so when the catch runs, openedAt is reset to
               // null even if an earlier openedAt key had set it.
               openedAt = (Instant)value;
               continue;
            }

            // id is a required string, read with the plain StringAdapter.
            id = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;
         }

         // Index 0 is __typename. It is only stored here, and the fragment choice waits until the
         // loop ends.
         typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      AlertNode node = (AlertNode)value;
      writer.name("__typename");
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, customScalarAdapters, node.typeName);
      writer.name("id");
      stringAdapter.toJson(writer, customScalarAdapters, node.id);
      writer.name("openedAt");
      Adapter instantAdapter = InstantAdapter.INSTANCE;
      Instant openedAt = node.openedAt;
      // openedAt is nullable, so null is written as an explicit JSON null instead of being passed
      // to InstantAdapter.
      if(openedAt == null) {
         writer.nullValue();
      } else {
         instantAdapter.toJson(writer, customScalarAdapters, openedAt);
      }

      writer.name("createdAt");
      // createdAt is written with no null check, because fromJson never builds a node without it.
      instantAdapter.toJson(writer, customScalarAdapters, node.createdAt);
      ReactionRecord onAlertActivityResolved = node.onAlertActivityResolved;
      // A fragment that was null on read writes nothing, so the output holds only the keys of
      // fragments that were filled.
      if(onAlertActivityResolved != null) {
         ReactionAdapter4.toJson(writer, customScalarAdapters, onAlertActivityResolved);
      }

      AlertActivityUnresolved onAlertActivityUnresolved = node.onAlertActivityUnresolved;
      if(onAlertActivityUnresolved != null) {
         ActivityUnresolvedAdapter.writeActivityUnresolved(writer, customScalarAdapters, onAlertActivityUnresolved);
      }

      ReactionData onAlertReactionOnActivity = node.onAlertReactionOnActivity;
      if(onAlertReactionOnActivity != null) {
         ReactionAdapter.writeReaction(writer, customScalarAdapters, onAlertReactionOnActivity);
      }

      OnAlertMentionInActivityComment onAlertMentionInActivityComment = node.onAlertMentionInActivityComment;
      if(onAlertMentionInActivityComment != null) {
         MentionInActivityCommentAdapter.writeMentionInActivityComment(writer, customScalarAdapters, onAlertMentionInActivityComment);
      }

      AlertCommentOnActivity onAlertCommentOnActivity = node.onAlertCommentOnActivity;
      if(onAlertCommentOnActivity != null) {
         CommentJsonAdapter.writeComment(writer, customScalarAdapters, onAlertCommentOnActivity);
      }

      ReplyInMentionedThread onAlertReplyInMentionedThread = node.onAlertReplyInMentionedThread;
      if(onAlertReplyInMentionedThread != null) {
         ReplyInMentionedThreadAdapter.writeReplyInMentionedThread(writer, customScalarAdapters, onAlertReplyInMentionedThread);
      }

      IdComment onAlertReplyInThread = node.onAlertReplyInThread;
      if(onAlertReplyInThread != null) {
         IdCommentAdapter.toJson(writer, customScalarAdapters, onAlertReplyInThread);
      }

      OnAlertMentionInContactNote onAlertMentionInContactNote = node.onAlertMentionInContactNote;
      if(onAlertMentionInContactNote != null) {
         NoteEnvelopeAdapter.toJson(writer, customScalarAdapters, onAlertMentionInContactNote);
      }

      ContactNoteReaction2 onAlertReactionOnContactNote = node.onAlertReactionOnContactNote;
      if(onAlertReactionOnContactNote != null) {
         ReactionAdapter2.write(writer, customScalarAdapters, onAlertReactionOnContactNote);
      }

      OnAlertContactImportCompleted onAlertContactImportCompleted = node.onAlertContactImportCompleted;
      if(onAlertContactImportCompleted != null) {
         // Both contact-import fragments are written inline as a single id key, using the
         // StringAdapter taken at the top of the method.
         List fieldNames = ContactImportCompletedAdapter.FIELD_NAMES;
         writer.name("id");
         stringAdapter.toJson(writer, customScalarAdapters, onAlertContactImportCompleted.id);
      }

      Id onAlertContactImportErrored = node.onAlertContactImportErrored;
      if(onAlertContactImportErrored != null) {
         List fieldNames = IdAdapter3.responseNames;
         writer.name("id");
         stringAdapter.toJson(writer, customScalarAdapters, onAlertContactImportErrored.id);
      }

      AlertPortRequestCompleted onAlertPortRequestCompleted = node.onAlertPortRequestCompleted;
      if(onAlertPortRequestCompleted != null) {
         PortRequestCompletedAdapter.writePortRequestCompleted(writer, customScalarAdapters, onAlertPortRequestCompleted);
      }

      OnAlertTaskAssigned onAlertTaskAssigned = node.onAlertTaskAssigned;
      if(onAlertTaskAssigned != null) {
         AssignmentAdapter.writeAssignment(writer, customScalarAdapters, onAlertTaskAssigned);
      }

      OnAlertTaskOverdue onAlertTaskOverdue = node.onAlertTaskOverdue;
      if(onAlertTaskOverdue != null) {
         DueTaskAdapter.writeDueTask(writer, customScalarAdapters, onAlertTaskOverdue);
      }

   }
}

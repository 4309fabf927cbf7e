/*
 * One Function1 that runs one of many small lambdas, chosen by caseIndex. Cases 0 to 6 tag an
 * Extras for the call flow and return Unit. Cases 7, 8 and 10 to 12 turn their argument into a
 * string or id, and case 9 adds one item to a lazy list builder. Case 13 and every later value
 * return a fixed action name. Each branch casts the argument to its own expected type, so the
 * caller must pass the type that matches the chosen case.
 */
package unnamed;

import io.ktor.http.HttpMethod;
import io.ktor.http.cio.internals.CharsKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLabelMapper
implements Function1 {
    /**
     * Fixed at construction. Values 13 to 28 give the listed names, and any value outside 0 to 28,
     * negatives included, falls through to RenameConversation.
     */
    public final int caseIndex;

    public ActionLabelMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseIndex) {
            case 0: {
                // Cases 0 to 5 each add CALL_FLOW to the tag set; being a Set, it keeps one copy
                // if the tag is already there.
                Extras extras = (Extras)object;
                extras.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            }
            case 1: {
                Extras extras = (Extras)object;
                extras.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            }
            case 2: {
                Extras extras = (Extras)object;
                extras.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            }
            case 3: {
                Extras extras = (Extras)object;
                extras.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            }
            case 4: {
                Extras extras = (Extras)object;
                extras.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            }
            case 5: {
                Extras extras = (Extras)object;
                extras.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            }
            case 6: {
                Extras extras = (Extras)object;
                // Case 6 leaves the Extras with both CALL_FLOW and CAN_PLACE_CALL_USE_CASE.
                Set set = extras.tags;
                set.add("CALL_FLOW");
                set.add("CAN_PLACE_CALL_USE_CASE");
                return Unit.INSTANCE;
            }
            case 7: {
                SkipMarker skipMarker = (SkipMarker)object;
                // Prefixes the label with a dash and a space; for example, a label Archive gives
                // "- Archive".
                return "- ".concat(skipMarker.label);
            }
            case 8: {
                HttpMethod httpMethod = (HttpMethod)object;
                // Hands the HttpMethod to ktor's CharsKt.b and returns its result unchanged.
                return CharsKt.b(httpMethod);
            }
            case 9: {
                LazyListBuilder builder = (LazyListBuilder)object;
                // Adds a single item whose content is ComposeUiUtils3.itemContent, passing null
                // for the key.
                LazyListBuilder.item$default(builder, null, ComposeUiUtils3.itemContent, 3);
                return Unit.INSTANCE;
            }
            case 10: {
                Conversation13 conversation13 = (Conversation13)object;
                // Builds a draft key from the conversation id; for example, id 42 gives draft-42.
                return CodeHelpers.concat("draft-", conversation13.id);
            }
            case 11: {
                Conversation13 conversation13 = (Conversation13)object;
                // Cases 11 and 12 return the id as is, one for Conversation13 and one for
                // ConversationEntry.
                return conversation13.id;
            }
            case 12: {
                ConversationEntry conversationEntry = (ConversationEntry)object;
                return conversationEntry.id;
            }
            case 13: {
                // From here on the argument is not read, so it may be null, and a constant action
                // name is returned.
                return "BlockSender";
            }
            case 14: {
                return "BulkBlock";
            }
            case 15: {
                return "BulkDelete";
            }
            case 16: {
                return "BulkToggleDone";
            }
            case 17: {
                return "BulkToggleReadState";
            }
            case 18: {
                return "BulkUnblock";
            }
            case 19: {
                return "ClearBulkSelection";
            }
            case 20: {
                return "ClearFlashMessage";
            }
            case 21: {
                return "CopyConversationLink";
            }
            case 22: {
                return "CreateTaskFromConversation";
            }
            case 23: {
                return "DeleteConversation";
            }
            case 24: {
                return "DeleteDraft";
            }
            case 25: {
                return "DismissDeleteConversationsConfirmation";
            }
            case 26: {
                return "DismissRenameDialog";
            }
            case 27: {
                return "MarkNotSpam";
            }
            case 28: {
                return "RefreshScreen";
            }
            default: 
        }
        // Reached for caseIndex 29 and for any other value no case matches.
        return "RenameConversation";
    }
}

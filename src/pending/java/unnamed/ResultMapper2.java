/*
 * Packs many small functions into one class and chooses the behavior by the kind given at
 * construction. Kinds 0 to 9, 27, 28 and any other value return fixed action names. Several kinds
 * only check or cast their argument and return Unit. The rest read a field, convert a value or
 * dismiss a sheet.
 */
package unnamed;

import io.ktor.network.tls.cipher.CipherUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultMapper2 implements Function1 {
    public final int kind;

    public ResultMapper2(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An unknown kind, including a negative one, falls to the default and returns "Retry".
        switch (this.kind) {
            case 0:
                // getClass only makes a null argument throw; the argument's value never changes
                // the name returned.
                obj.getClass();
                return "ShowConversation";
            case 1:
                obj.getClass();
                return "ShowDeleteConversationsConfirmation";
            case 2:
                obj.getClass();
                return "ShowRenameDialog";
            case 3:
                obj.getClass();
                return "ToggleBulkConversationSelection";
            case 4:
                obj.getClass();
                return "ToggleConversationSelection";
            case 5:
                obj.getClass();
                return "ToggleDone";
            case 6:
                obj.getClass();
                return "TogglePin";
            case 7:
                obj.getClass();
                return "ToggleReadState";
            case 8:
                obj.getClass();
                return "ToggleSelectAllConversations";
            case 9:
                obj.getClass();
                return "UnblockSender";
            case 10:
                // Kinds 10 and 13 only cast: a null argument passes through, and an argument of
                // another type fails the cast.
                SemanticsNode it = (SemanticsNode) obj;
                return Unit.INSTANCE;
            case 11:
                DrawBackwardsSelfOnly dismissBackwardSelected = (DrawBackwardsSelfOnly) obj;
                dismissBackwardSelected.getClass();
                ParentSemanticsNode parentSemanticsNode = (ParentSemanticsNode) dismissBackwardSelected;
                // isDirty is cleared before the sheet is dismissed, and the result is always
                // false.
                parentSemanticsNode.isDirty = false;
                AppHelpers.dismissSheet(parentSemanticsNode);
                return Boolean.FALSE;
            case 12:
                BufferSink produce = (BufferSink) obj;
                // Kind 12 returns the result of the ktor cipher helper applied to the given sink.
                return CipherUtilsKt.a(produce);
            case 13:
                TextLayoutInput2 it2 = (TextLayoutInput2) obj;
                return Unit.INSTANCE;
            case 14:
                CommentData it3 = (CommentData) obj;
                it3.getClass();
                // Kinds 14 and 15 return a field of the argument: the comment id or the contact
                // label.
                return it3.id;
            case 15:
                ContactEntry it4 = (ContactEntry) obj;
                it4.getClass();
                return it4.label;
            case 16:
                ConversationApiEntity it5 = (ConversationApiEntity) obj;
                it5.getClass();
                return Unit.INSTANCE;
            case 17:
                obj.getClass();
                return Unit.INSTANCE;
            case 18:
                SnippetApiEntity entry = (SnippetApiEntity) obj;
                entry.getClass();
                // Kind 18 returns whatever Logger6.toEntityRecord builds from the entity.
                return Logger6.toEntityRecord(entry);
            case 19:
                ((Unit) obj).getClass();
                return Unit.INSTANCE;
            case 20:
                ((Unit) obj).getClass();
                return Unit.INSTANCE;
            case 21:
                ConversationApiEntity it6 = (ConversationApiEntity) obj;
                it6.getClass();
                return Unit.INSTANCE;
            case 22:
                ConversationApiEntity it7 = (ConversationApiEntity) obj;
                it7.getClass();
                return Unit.INSTANCE;
            case 23:
                ConversationApiEntity it8 = (ConversationApiEntity) obj;
                it8.getClass();
                return Unit.INSTANCE;
            case 24:
                ((Unit) obj).getClass();
                return Unit.INSTANCE;
            case 25:
                ConversationResponse response = (ConversationResponse) obj;
                // Kinds 25 and 26 behave the same, both passing the response to
                // parseMessageContentWithCard.
                return UiHelpers3.parseMessageContentWithCard(response);
            case 26:
                ConversationResponse response2 = (ConversationResponse) obj;
                return UiHelpers3.parseMessageContentWithCard(response2);
            case 27:
                obj.getClass();
                return "Cancel";
            case 28:
                obj.getClass();
                return "ConfirmSelection";
            default:
                obj.getClass();
                return "Retry";
        }
    }
}

/*
 * Renders one row of a conversation picker as a Compose item lambda. invoke takes the row index
 * and the composer and looks the conversation up in conversationState. It marks the row selected
 * when the conversation's id is in selectedIds. It then hands the conversation, the multiSelect
 * flag and a remembered click callback to ConversationItem. A missing conversation produces an
 * empty group instead.
 */
package unnamed;

import com.telmelia.featurev2.conversationpicker.ConversationPicker$Conversation;
import com.telmelia.featurev2.conversationpicker.ConversationPickerUiKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ConversationPickerItem implements Function4 {
    public final CallFlows conversationState;
    public final Function1 onConversationClick;
    public final Set selectedIds;
    public final boolean multiSelect;

    public ConversationPickerItem(CallFlows conversationState, Set selectedIds, boolean multiSelect, Function1 onConversationClick) {
        this.conversationState = conversationState;
        this.selectedIds = selectedIds;
        this.multiSelect = multiSelect;
        this.onConversationClick = onConversationClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        // obj is not read; obj2 is the row index and obj4 the incoming change flags.
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When bits 16 and 32 are both clear, they are filled in from whether the index changed:
        // 32 if it changed, 16 if not.
        if ((intValue2 & 48) == 0) {
            i = (composer.changed(intValue) ? 32 : 16) | intValue2;
        } else {
            i = intValue2;
        }
        // Mask 145 keeps bits 1, 16 and 128, and only 144 turns the second argument false.
        // Example: incoming flags 128 with an unchanged index give i = 144, so the second argument
        // is false and i & 1 is 0.
        if (composer.shouldExecute(i & 1, (i & 145) != 144)) {
            ConversationPicker$Conversation conversation = (ConversationPicker$Conversation) this.conversationState.conversations.get(intValue);
            if (conversation == null) {
                // The null and non-null paths start groups with different keys, so the two row
                // shapes are kept apart.
                composer.startReplaceableGroup(384820475);
            } else {
                composer.startReplaceableGroup(384820476);
                String id = conversation.getId();
                boolean selected = this.selectedIds.contains(id);
                Function1 function1 = this.onConversationClick;
                boolean changed = composer.changed(function1) | composer.changed(conversation);
                Object rememberedValue = composer.rememberedValue();
                // The click lambda is rebuilt only when the callback or the conversation changed,
                // or when nothing was remembered yet; otherwise the stored one is reused.
                if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = new DispatchingLambda4(26, function1, conversation);
                    composer.updateRememberedValue(rememberedValue);
                }
                ConversationPickerUiKt.ConversationItem(conversation, selected, this.multiSelect, (Function0) rememberedValue, null, composer, 0);
            }
            // Closes whichever group was started above, on both the null and the non-null path.
            composer.endGroup(false);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

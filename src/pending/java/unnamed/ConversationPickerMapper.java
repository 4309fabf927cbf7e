/*
 * Function1 whose kind picks one of two jobs for a conversation picker presenter. Kind 0 turns a
 * phone number id into the InvalidateCallbackTracker that the presenter's stateHolder function
 * returns. Any other kind adapts a Flow.
 */
package unnamed;

import com.telmelia.featurev2.conversationpicker.ConversationPickerPresenterImpl;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ConversationPickerMapper implements Function1 {
    public final int kind;
    public final ConversationPickerPresenterImpl picker;

    public ConversationPickerMapper(ConversationPickerPresenterImpl conversationPickerPresenterImpl, int i) {
        this.kind = i;
        this.picker = conversationPickerPresenterImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        ConversationPickerPresenterImpl conversationPickerPresenterImpl = this.picker;
        switch (this.kind) {
            case 0: {
                String phoneNumberId = (String) obj;
                return (InvalidateCallbackTracker) conversationPickerPresenterImpl.stateHolder.invoke(phoneNumberId);
            }
            default: {
                Flow state = (Flow) obj;
                // Consecutive equal emissions are dropped. Because flowOn applies upstream, both
                // the source and this filter run in the dispatcher's context.
                return FlowKt.flowOn(FlowKt.distinctUntilChanged(state), conversationPickerPresenterImpl.dispatcher.context);
            }
        }
    }
}

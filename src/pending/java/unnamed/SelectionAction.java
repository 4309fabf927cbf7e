/*
 * A zero-argument action bound to a conversation list state. Variant 0 sends an enter-selection
 * event to the state's event sink, any other variant sends an exit-selection event, and both
 * return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionAction implements Function0 {
    public final int variant;
    public final ConversationListState state;

    public SelectionAction(ConversationListState conversationListState, int i) {
        this.variant = i;
        this.state = conversationListState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.eventSink.invoke(EnterSelectionEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.state.eventSink.invoke(ExitSelectionEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}

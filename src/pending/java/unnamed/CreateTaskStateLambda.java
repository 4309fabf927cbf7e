package unnamed;

import com.telmelia.featurev2.taskcreate.CreateTaskStateHolder;
import com.telmelia.navigation.CreateTaskScreen;
import com.telmelia.traceable.circuit.TraceableStateRegistry;

import kotlin.jvm.functions.Function0;

/**
 * kind selects what is traced: 0 wraps a key for the screen's conversation, and any other value
 * wraps the initial inbox id.
 */
public final class CreateTaskStateLambda implements Function0 {

    public final CreateTaskStateHolder state;
    public final TraceableStateRegistry circuit;
    public final int kind;

    public CreateTaskStateLambda(TraceableStateRegistry traceableStateRegistry, CreateTaskStateHolder createTaskStateHolder, int i) {
        this.kind = i;
        this.circuit = traceableStateRegistry;
        this.state = createTaskStateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TraceableStateRegistry registry = this.circuit;
                CreateTaskScreen.Conversation conversation = this.state.screen.conversation;
                // With no conversation on the screen the key is null, and a TraceableState is
                // still created with it.
                ConversationKey key = conversation != null ? new ConversationKey(conversation.conversationId, conversation.conversationName) : null;
                return new TraceableState(key, registry);
            default:
                registry = this.circuit;
                String inboxId = this.state.screen.initialInboxId;
                return new TraceableState(inboxId, registry);
        }
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion of {@link ConversationAgentStatusResponse}: hands out its generated serializer.
 */
public final class ConversationAgentStatusResponseCompanion {
    @SuppressWarnings("unchecked")
    public final KSerializer<ConversationAgentStatusResponse> serializer() {
        return (KSerializer<ConversationAgentStatusResponse>) (KSerializer<?>) ConversationAgentStatusResponseSerializer.INSTANCE;
    }
}

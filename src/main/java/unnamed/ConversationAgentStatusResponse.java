/*
 * Holds one boolean, agentEnabled, decoded by a kotlinx.serialization serializer; equality,
 * hashing and toString depend on that flag alone.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ConversationAgentStatusResponse {
    public static final ConversationAgentStatusResponseCompanion Companion = new ConversationAgentStatusResponseCompanion();
    public final boolean agentEnabled;

    public ConversationAgentStatusResponse(int i, boolean z) {
        // Bit 0 of the mask i says whether agentEnabled was present in the input: i = 1 stores z,
        // while i = 0 fails the check and throws a missing-field exception built from the
        // serializer's descriptor.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ConversationAgentStatusResponseSerializer.INSTANCE.getDescriptor());
        }
        this.agentEnabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ConversationAgentStatusResponse) && this.agentEnabled == ((ConversationAgentStatusResponse) obj).agentEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.agentEnabled);
    }

    @Override
    public final String toString() {
        return "ConversationAgentStatusResponse(agentEnabled=" + this.agentEnabled + ")";
    }
}

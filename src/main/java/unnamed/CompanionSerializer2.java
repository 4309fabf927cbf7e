/*
 * Returns the one shared serializer instance for UpdateConversationAgentStatusRequest.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CompanionSerializer2 {
    public final KSerializer<UpdateConversationAgentStatusRequest> serializer() {
        return UpdateConversationAgentStatusRequestSerializer.INSTANCE;
    }
}

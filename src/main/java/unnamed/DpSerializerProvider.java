/*
 * Returns the shared ConversationAgentStatusResponseSerializer instance as the
 * kotlinx.serialization serializer for ConversationAgentStatusResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DpSerializerProvider {
  public final KSerializer<ConversationAgentStatusResponse> serializer() {
    return ConversationAgentStatusResponseSerializer.INSTANCE;
  }
}

/*
 * Returns the shared ResolveConversationRequestSerializer as the kotlinx.serialization serializer
 * for ResolveConversationRequest.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {

  public SerializerProvider() {
  }

  public final KSerializer<ResolveConversationRequest> serializer() {
    return ResolveConversationRequestSerializer.INSTANCE;
  }
}

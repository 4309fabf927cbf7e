/*
 * Returns the shared SearchConversationResponseSerializer instance as the kotlinx.serialization
 * serializer for SearchConversationResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DqdSerializers {
  public final KSerializer<SearchConversationResponse> serializer() {
    return SearchConversationResponseSerializer.INSTANCE;
  }
}

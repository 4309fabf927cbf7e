/*
 * Hands out the shared SearchConversationRequestSerializer instance as the KSerializer for
 * SearchConversationRequest.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SearchRequestSerializerHolder {
    public final KSerializer<SearchConversationRequest> serializer() {
        return SearchConversationRequestSerializer.INSTANCE;
    }
}

/*
 * Supplies the kotlinx.serialization serializer for SearchConversationQuery by returning the
 * shared SearchConversationQuerySerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SearchConversationQueryCompanion {
    public SearchConversationQueryCompanion() {
    }

    public final KSerializer<SearchConversationQuery> serializer() {
        return SearchConversationQuerySerializer.INSTANCE;
    }
}

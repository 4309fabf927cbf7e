/*
 * Reads a ConversationRenamedEvent from JSON by collecting the renamedConversationId string, and
 * fails when that key is absent.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationRenamedEventAdapter implements Adapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("renamedConversationId");

    public static ConversationRenamedEvent read(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        String conversationId = null;
        while (true) {
            // The loop stops at the first key that is not in RESPONSE_NAMES, or at the end of the
            // object. A repeated renamedConversationId keeps its last value.
            int index = reader.selectName(ConversationRenamedEventAdapter.RESPONSE_NAMES);
            if (index != 0) {
                break;
            }
            conversationId = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
        if (conversationId == null) {
            // Assertions.missingField reports the absent field by throwing, so throw null only
            // closes the branch.
            Assertions.missingField(reader, "renamedConversationId");
            throw null;
        }
        return new ConversationRenamedEvent(conversationId);
    }
}

/*
 * Holds the name list and a static reader that turns a JSON object with a required
 * "pinnedConversationId" string into a ConversationPinSuccess; the abstract class defines no
 * instance reading or writing of its own.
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

public abstract class PinnedConversationAdapter implements Adapter {
    public static final List keys;

    static {
        keys = CollectionsKt.listOf("pinnedConversationId");
    }

    public static ConversationPinSuccess deserialize(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String pinnedConversationId = null;
        // Reading continues while the next name is the pinned id, so the last value wins; any
        // other name ends the loop.
        while(reader.selectName(PinnedConversationAdapter.keys) == 0) {
            pinnedConversationId = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }

        if (pinnedConversationId == null) {
            Assertions.missingField(reader, "pinnedConversationId");
            throw null;
        } else {
            return new ConversationPinSuccess(pinnedConversationId);
        }
    }
}

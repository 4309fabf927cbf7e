/*
 * Turns the JSON object of a successful unpin into an OnConversationUnpinSuccess by reading its
 * one string field, unpinnedConversationId.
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

public abstract class UnpinConversationDeserializer implements Adapter {
    public static final List<String> fieldNames = CollectionsKt.listOf("unpinnedConversationId");

    public static OnConversationUnpinSuccess deserialize(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String conversationId = null;
        // getClass on a null reader or null adapters throws NullPointerException here, before any
        // reading starts.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // The loop continues only while selectName returns 0, the index of the sole entry in
        // fieldNames; a repeated field overwrites the earlier value.
        while (jsonReader.selectName(fieldNames) == 0) {
            conversationId = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (conversationId == null) {
            Assertions.missingField(jsonReader, "unpinnedConversationId");
            throw null;
        }
        return new OnConversationUnpinSuccess(conversationId);
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UnpinConversationDeserializer implements JsonAdapter {
    public static final List<String> fieldNames = CollectionsKt.listOf("unpinnedConversationId");

    public static OnConversationUnpinSuccess deserialize(JsonReader2 jsonReader, KeyedConfig customScalarAdapters) {
        String conversationId = null;
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // Reads while the next name matches the single known field (index 0); any other result
        // ends the loop, and a repeated key keeps the last value.
        while (jsonReader.selectName(fieldNames) == 0) {
            conversationId = (String) StringBuilders.fromJson(Adapters.STRING, jsonReader, customScalarAdapters);
        }
        // An absent or null id is reported as a missing field rather than building a result.
        if (conversationId == null) {
            JsonErrors.missingField(jsonReader, "unpinnedConversationId");
            throw null;
        }
        return new OnConversationUnpinSuccess(conversationId);
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps Me3 to and from a JSON object whose only key is id.
 */
public final class IdJsonSerializer implements JsonAdapter {

    public static final IdJsonSerializer INSTANCE = new IdJsonSerializer();

    public static final List<String> requiredKeys = CollectionsKt.listOf("id");

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String id = null;
        // Only index 0 continues the loop, so reading stops at the first name that is not id. A
        // repeated id overwrites the earlier value.
        while (jsonReader2.selectName(requiredKeys) == 0) {
            id = (String) AdapterCalls.readValue(ScalarAdapters.stringAdapter, jsonReader2, keyedConfig);
        }
        if (id != null) {
            return new Me3(id);
        }
        // If missingField returns instead of throwing, throw null still ends the call with a
        // NullPointerException.
        JsonErrors.missingField(jsonReader2, "id");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object value) {
        Me3 me3 = (Me3) value;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        me3.getClass();
        jsonWriter2.name("id");
        ScalarAdapters.stringAdapter.write(jsonWriter2, keyedConfig, me3.id);
    }
}

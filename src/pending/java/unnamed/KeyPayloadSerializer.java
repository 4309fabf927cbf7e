package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class KeyPayloadSerializer implements JsonAdapter {
    public static final KeyPayloadSerializer INSTANCE_HOLDER;
    public static final List<String> requiredKeys;

    static {
        KeyPayloadSerializer keyPayloadSerializer = new KeyPayloadSerializer();
        INSTANCE_HOLDER = keyPayloadSerializer;
        requiredKeys = CollectionsKt.listOf("key");
    }

    @Override
    public Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        String str = null;
        // Consumes every field matching key; if it repeats, the last value wins. The loop ends
        // once selectName returns anything other than 0.
        while (jsonReader2.selectName(requiredKeys) == 0) {
            str = (String) StringBuilders.readWith(Adapters.STRING, jsonReader2, keyedConfig);
        }
        if (str == null) {
            JsonErrors.missingField(jsonReader2, "key");
            // Ensures the method never returns normally when key is absent.
            throw null;
        }
        return new AddressTemplate(str);
    }

    @Override
    public void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        AddressTemplate addressTemplate = (AddressTemplate) obj;
        jsonWriter2.name("key");
        Adapters.STRING.write(jsonWriter2, keyedConfig, addressTemplate.key);
    }
}

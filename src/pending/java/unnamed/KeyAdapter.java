package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class KeyAdapter implements JsonAdapter {
    public static final KeyAdapter INSTANCE;
    public static final List RESPONSE_NAMES;

    @Override
    public final Object fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String key = null;
        // Reads while the next name is "key"; any other result ends the loop. A repeated key keeps
        // its last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            key = (String) StringBuilders.readNullableValue(Adapters.STRING, reader, customScalarAdapters);
        }
        // An absent or null key fails as a missing field.
        if (key == null) {
            JsonErrors.throwMissingField(reader, "key");
            throw null;
        }

        return new NumberTemplate2(key);
    }

    @Override
    public final void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object o) {
        NumberTemplate2 value = (NumberTemplate2) o;
        writer.name("key");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.key);
    }

    static {
        INSTANCE = new KeyAdapter();
        RESPONSE_NAMES = CollectionsKt.listOf("key");
    }
}

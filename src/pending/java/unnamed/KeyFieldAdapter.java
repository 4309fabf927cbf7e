package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Adapter for a 1-field JSON object: { "key": String }
public final class KeyFieldAdapter implements JsonAdapter {

    public static final KeyFieldAdapter INSTANCE = new KeyFieldAdapter();
    public static final List fieldNames = CollectionsKt.listOf("key");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig adapters) {
        String key = null;
        // selectName returns 0 for "key", and any other result ends the loop. A repeated key keeps
        // the last value read.
        while (reader.selectName(fieldNames) == 0) {
            key = (String) StringBuilders.readWith(Adapters.STRING, reader, adapters);
        }
        if (key == null) {
            // If missingField returns, throw null raises NullPointerException, so no KeyValue is
            // built with a null key.
            JsonErrors.missingField(reader, "key");
            throw null;
        }
        return new KeyValue(key);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig adapters, Object value) {
        KeyValue selection = (KeyValue) value;

        writer.name("key");
        Adapters.STRING.write(writer, adapters, selection.key);
    }
}

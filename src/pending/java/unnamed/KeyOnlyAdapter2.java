package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for an object with a single "key" field.
 */
public final class KeyOnlyAdapter2 implements JsonAdapter {

    public static final KeyOnlyAdapter2 INSTANCE = new KeyOnlyAdapter2();

    public static final List<String> KEYS = CollectionsKt.listOf("key");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig cacheCtx) {
        String key = null;

        while (true) {
            // The first name that is not "key" ends the loop. A repeated "key" keeps the last
            // value.
            int idx = reader.selectName(KEYS);
            if (idx != 0) {
                break;
            }

            key = (String) JsonKeysAdapter.readValue(Adapters.stringAdapter, reader, cacheCtx);
        }

        // Without a key no StringTemplateData is built. missingField handles that case.
        if (key != null) {
            return new StringTemplateData(key);
        }

        JsonErrors.missingField(reader, "key");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig cacheCtx, Object value) {
        StringTemplateData data = (StringTemplateData) value;
        writer.name("key");
        Adapters.stringAdapter.write(writer, cacheCtx, data.key);
    }
}

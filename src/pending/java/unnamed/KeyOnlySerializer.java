package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * JSON adapter for UrlTemplate, whose only field is "key".
 */
public final class KeyOnlySerializer implements JsonAdapter {
    public static final KeyOnlySerializer INSTANCE;
    public static final List FIELD_NAMES;

    @Override
    public Object read(JsonReader2 reader2, KeyedConfig kc2) {
        reader2.getClass();
        kc2.getClass();
        String key = null;
        // Reads while the next name selects "key"; if "key" repeats, the last value wins.
        while (reader2.selectName(FIELD_NAMES) == 0) {
            key = (String) StringBuilders.readWith(Adapters.STRING_ADAPTER, reader2, kc2);
        }

        // Whether absent or null, a missing key is reported through missingField with the name
        // "key".
        if (key != null) {
            return new UrlTemplate(key);
        }
        JsonErrors.missingField(reader2, "key");
        throw null;
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig config, Object data) {
        UrlTemplate dash = (UrlTemplate) data;
        writer.getClass();
        config.getClass();
        dash.getClass();
        writer.name("key");
        Adapters.STRING_ADAPTER.write(writer, config, dash.key);
    }

    static {
        KeyOnlySerializer serializer = new KeyOnlySerializer();
        INSTANCE = serializer;
        FIELD_NAMES = CollectionsKt.listOf("key");
    }
}

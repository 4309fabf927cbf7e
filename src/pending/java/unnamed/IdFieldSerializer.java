package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * JSON adapter for Voicemail2, whose only field is "id".
 */
public final class IdFieldSerializer implements JsonAdapter {
    public static final IdFieldSerializer INSTANCE;
    public static final List FIELD_NAMES;

    @Override
    public Object read(JsonReader2 reader2, KeyedConfig kc2) {
        reader2.getClass();
        kc2.getClass();
        String id = null;
        // Reads while the next name selects "id"; if "id" repeats, the last value wins.
        while (reader2.selectName(FIELD_NAMES) == 0) {
            id = (String) StringBuilders.readWith(Adapters.STRING_ADAPTER, reader2, kc2);
        }

        // Whether absent or null, a missing id is reported through missingField with the name
        // "id".
        if (id != null) {
            return new Voicemail2(id);
        }
        JsonErrors.missingField(reader2, "id");
        throw null;
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig config, Object data) {
        Voicemail2 fragment = (Voicemail2) data;
        writer.getClass();
        config.getClass();
        fragment.getClass();
        writer.name("id");
        Adapters.STRING_ADAPTER.write(writer, config, fragment.id);
    }

    static {
        IdFieldSerializer serializer = new IdFieldSerializer();
        INSTANCE = serializer;
        FIELD_NAMES = CollectionsKt.listOf("id");
    }
}

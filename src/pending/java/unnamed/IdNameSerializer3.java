package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdNameSerializer3 implements JsonAdapter {
    public static final IdNameSerializer3 INSTANCE = new IdNameSerializer3();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        String id = null;
        String displayName = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // id is checked first, so when both fields are missing the error names id.
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        // If missingField returns, throw null raises a NullPointerException rather
                        // than building a partial value.
                        throw null;
                    }
                    if (displayName == null) {
                        JsonErrors.missingField(reader, "displayName");
                        throw null;
                    }
                    return new ChangedByUser(id, displayName);
                }
                displayName = (String) StringBuilders.readString(Adapters.STRING, reader, config);
                continue;
            }
            id = (String) StringBuilders.readString(Adapters.STRING, reader, config);
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object object) {
        ChangedByUser value = (ChangedByUser) object;
        writer.name("id");
        UniversalAdapter stringAdapter = Adapters.STRING;
        stringAdapter.write(writer, config, value.id);
        writer.name("displayName");
        stringAdapter.write(writer, config, value.displayName);
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserIdAdapter implements JsonAdapter {
    public static final UserIdAdapter INSTANCE = new UserIdAdapter();
    public static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("id");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        // The loop reads while the next key is "id" and stops at the first other result. A
        // repeated "id" keeps the last value.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            id = (String) StringBuilders.readValue(Adapters.UNIVERSAL_ADAPTER, reader, customScalarAdapters);
        }
        // id is required. If it is missing, missingField reports it, and "throw null" runs only if
        // that call returns.
        if (id != null) {
            return new Me2(id);
        }
        JsonErrors.missingField(reader, "id");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        Me2 userId = (Me2) value;
        writer.getClass();
        customScalarAdapters.getClass();
        userId.getClass();
        writer.name("id");
        Adapters.UNIVERSAL_ADAPTER.write(writer, customScalarAdapters, userId.id);
    }
}

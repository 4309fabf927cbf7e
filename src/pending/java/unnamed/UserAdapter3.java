package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes UserSummary2 as an object with "id" and "displayName".
 */
public final class UserAdapter3 implements JsonAdapter {
    public static final UserAdapter3 INSTANCE = new UserAdapter3();
    public static final List<String> RESPONSE_KEYS = CollectionsKt.listOf(new String[]{"id", "displayName"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String displayName = null;
        while (true) {
            // selectName gives the index into RESPONSE_KEYS. Any result other than 0 or 1 ends the
            // loop. If a key repeats, the last value wins.
            int idx = reader.selectName(RESPONSE_KEYS);
            if (idx != 0) {
                if (idx != 1) {
                    break;
                }
                displayName = (String) StringBuilders.readValue(Adapters.UNIVERSAL_ADAPTER, reader, customScalarAdapters);
            } else {
                id = (String) StringBuilders.readValue(Adapters.UNIVERSAL_ADAPTER, reader, customScalarAdapters);
            }
        }
        // Both fields are required. missingField reports the first one absent, and the "throw
        // null" runs only if that call returns.
        if (id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        }
        if (displayName != null) {
            return new UserSummary2(id, displayName);
        }
        JsonErrors.missingField(reader, "displayName");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        UserSummary2 user = (UserSummary2) value;
        writer.getClass();
        customScalarAdapters.getClass();
        user.getClass();
        writer.name("id");
        UniversalAdapter universalAdapter = Adapters.UNIVERSAL_ADAPTER;
        universalAdapter.write(writer, customScalarAdapters, user.id);
        writer.name("displayName");
        universalAdapter.write(writer, customScalarAdapters, user.displayName);
    }
}

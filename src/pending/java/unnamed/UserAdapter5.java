package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserAdapter5 implements JsonAdapter {
    public static final UserAdapter5 instance = new UserAdapter5();
    public static final List fieldNames = CollectionsKt.listOf("id", "displayName");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        String id = null;
        String displayName = null;
        // Fields may arrive in any order, and a repeated key keeps its last value. The loop ends
        // at the first index other than 0 or 1.
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index != 0) {
                if (index != 1) {
                    // Both fields are required. When both are absent, id is reported first.
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        // If missingField returned normally, throw null would still abort with a
                        // NullPointerException.
                        throw null;
                    }
                    if (displayName != null) {
                        return new User2(id, displayName);
                    }
                    JsonErrors.missingField(reader, "displayName");
                    throw null;
                }
                displayName = (String) StringBuilders.readValue(Adapters.stringAdapter, reader, config);
            } else {
                id = (String) StringBuilders.readValue(Adapters.stringAdapter, reader, config);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        // Both fields are written unconditionally through the string adapter, in fieldNames order.
        User2 user = (User2) value;
        writer.getClass();
        config.getClass();
        user.getClass();
        writer.name("id");
        UniversalAdapter stringAdapter = Adapters.stringAdapter;
        stringAdapter.write(writer, config, user.id);
        writer.name("displayName");
        stringAdapter.write(writer, config, user.displayName);
    }
}

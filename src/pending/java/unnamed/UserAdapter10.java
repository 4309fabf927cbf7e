package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserAdapter10 implements JsonAdapter {
    public static final UserAdapter10 INSTANCE;
    public static final List KEYS;

    static {
        INSTANCE = new UserAdapter10();
        KEYS = CollectionsKt.listOf(new String[]{"id", "displayName"});
    }

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        String id = null;
        String displayName = null;
        // Reads keys until one outside KEYS comes up. A repeated id or displayName keeps its last
        // value.
        while(true) {
            int index = reader.selectName(UserAdapter10.KEYS);
            if(index == 0) {
                id = (String)StringBuilders.readValue(Adapters.StringAdapter, reader, config);
                continue;
            }
            // Both fields are required. A missing id is reported before a missing displayName.
            if(index != 1) {
                if(id == null) {
                    JsonErrors.missingField(reader, "id");
                    throw null;
                }
                if(displayName == null) {
                    JsonErrors.missingField(reader, "displayName");
                    throw null;
                }
                return new UserInfo(id, displayName);
            }
            displayName = (String)StringBuilders.readValue(Adapters.StringAdapter, reader, config);
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        // Writes id, then displayName, in the same order as KEYS.
        UserInfo userInfo = (UserInfo)value;
        writer.name("id");
        Adapters.StringAdapter.write(writer, config, userInfo.id);
        writer.name("displayName");
        Adapters.StringAdapter.write(writer, config, userInfo.displayName);
    }
}

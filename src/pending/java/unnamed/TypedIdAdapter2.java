package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypedIdAdapter2 implements JsonAdapter {
    public static final TypedIdAdapter2 INSTANCE = new TypedIdAdapter2();

    public static final List FIELD_NAMES;

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();

        String typename = null;
        String id = null;

        while (true) {
            // Reads fields until a name other than __typename or id comes up. If a field repeats,
            // its last value wins.
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                typename = (String) StringBuilders.readValue(Adapters.STRING, reader, config);
            } else {
                if (index != 1) {
                    break;
                }
                id = (String) StringBuilders.readValue(Adapters.STRING, reader, config);
            }
        }

        // The same object is read again from its start by the presence fragment adapter, which
        // picks out its own fields. Without the rewind it would see only what was left.
        reader.rewind();
        UserAvatar2 userAvatar = UserPresenceAdapter.fromJson(reader, config);

        // Both fields are required. They are checked only after the fragment has been read.
        if (typename == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
        } else if (id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        }
        return new User3(typename, id, userAvatar);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        User3 user = (User3) value;
        writer.getClass();
        config.getClass();
        user.getClass();

        writer.name("__typename");
        UniversalAdapter adapter = Adapters.STRING;
        adapter.write(writer, config, user.typename);

        writer.name("id");
        adapter.write(writer, config, user.id);

        List fieldNames = UserPresenceAdapter.FIELD_NAMES;
        UserPresenceAdapter.toJson(writer, config, user.userAvatar);
    }

    static {
        FIELD_NAMES = CollectionsKt.listOf(new String[] {"__typename", "id"});
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserSerializer2 implements JsonAdapter {

    public static final UserSerializer2 INSTANCE = new UserSerializer2();
    public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "displayName"});

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String name = null;
        while (true) {
            // Any index other than 0 or 1 ends reading, so both fields must have been seen by
            // then.
            int index = reader.selectName(KEYS);
            if (index == 0) {
                id = (String) StringBuilders.readValue(Adapters.UNIVERSAL_ADAPTER, reader, customScalarAdapters);
            } else if (index != 1) {
                // id is checked before displayName, so when both are absent the error names id.
                if (id == null) {
                    MissingFieldThrower.throwMissingField(reader, "id");
                    // If throwMissingField ever returns, throw null raises a NullPointerException,
                    // so this branch never yields a value.
                    throw null;
                } else if (name != null) {
                    return new LinkedPerson(id, name);
                } else {
                    MissingFieldThrower.throwMissingField(reader, "displayName");
                    throw null;
                }
            } else {
                name = (String) StringBuilders.readValue(Adapters.UNIVERSAL_ADAPTER, reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        LinkedPerson player = (LinkedPerson) value;
        writer.getClass();
        customScalarAdapters.getClass();
        player.getClass();
        // Writes the same key names as KEYS, so this output reads back through read.
        writer.name("id");
        UniversalAdapter universalAdapter = Adapters.UNIVERSAL_ADAPTER;
        universalAdapter.write(writer, customScalarAdapters, player.linkedId);
        writer.name("displayName");
        universalAdapter.write(writer, customScalarAdapters, player.displayName);
    }
}

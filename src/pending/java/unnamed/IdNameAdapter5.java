package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a PhoneChannelRef from id and name fields.
 */
public final class IdNameAdapter5 implements JsonAdapter {
    public static final IdNameAdapter5 INSTANCE;
    public static final List fieldNames;

    static {
        INSTANCE = new IdNameAdapter5();
        fieldNames = CollectionsKt.listOf(new String[]{"id", "name"});
    }

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String name = null;

        while (true) {
            // Index 0 is id and index 1 is name. A repeated key keeps the last value.
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                id = (String) StringBuilders.readValue(Adapters.universalAdapter, reader, customScalarAdapters);
            } else if (index != 1) {
                if (id == null) {
                    JsonErrors.missingField(reader, "id");
                    throw null;
                } else if (name == null) {
                    JsonErrors.missingField(reader, "name");
                    throw null;
                } else {
                    return new PhoneChannelRef(id, name);
                }
            } else {
                name = (String) StringBuilders.readValue(Adapters.universalAdapter, reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        PhoneChannelRef phoneChannelRef = (PhoneChannelRef) value;
        writer.getClass();
        customScalarAdapters.getClass();
        phoneChannelRef.getClass();
        // Writes only the two name/value pairs, id then name. Nothing here begins or ends an
        // object.
        writer.name("id");
        UniversalAdapter adapter = Adapters.universalAdapter;
        adapter.write(writer, customScalarAdapters, phoneChannelRef.id);
        writer.name("name");
        adapter.write(writer, customScalarAdapters, phoneChannelRef.name);
    }
}

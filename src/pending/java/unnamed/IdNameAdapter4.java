package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes PhoneChannel20 as an object with id and name, both required.
 */
public final class IdNameAdapter4 implements JsonAdapter {
    public static final IdNameAdapter4 INSTANCE;
    public static final List RESPONSE_NAMES;

    @Override
    public final Object fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String id = null;
        String name = null;
        while (true) {
            // Indexes follow RESPONSE_NAMES; any other result leaves the switch and ends reading.
            // A repeated field keeps its last value.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) StringBuilders.readNullableValue(Adapters.STRING, reader, customScalarAdapters);
                    continue;
                case 1:
                    name = (String) StringBuilders.readNullableValue(Adapters.STRING, reader, customScalarAdapters);
                    continue;
            }
            // id is checked first, so when both fields are missing only id is reported.
            if (id == null) {
                JsonErrors.throwMissingField(reader, "id");
                throw null;
            } else if (name == null) {
                JsonErrors.throwMissingField(reader, "name");
                throw null;
            } else {
                return new PhoneChannel20(id, name);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object o) {
        PhoneChannel20 value = (PhoneChannel20) o;
        writer.name("id");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.name);
    }

    static {
        INSTANCE = new IdNameAdapter4();
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name"});
    }
}

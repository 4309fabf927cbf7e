package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a PhoneNumber6 as a JSON object with the fields "id" and "formatted".
 */
public final class IdFormattedSerializer implements JsonAdapter {
    public static final IdFormattedSerializer instance = new IdFormattedSerializer();

    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "formatted"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        String id = null;
        String formatted = null;

        // Reading continues while selectName returns 0 or 1; any other index ends the object.
        while (true) {
            int nameIndex = reader.selectName(fieldNames);
            switch (nameIndex) {
                case 0:
                    id = (String) StringBuilderHelper.readValue(Adapters.universal, reader, config);
                    break;
                case 1:
                    formatted = (String) StringBuilderHelper.readValue(Adapters.universal, reader, config);
                    break;
                default:
                    // Both fields are required, so a value still null at the end goes to
                    // throwMissingField before PhoneNumber6 is built.
                    if (id == null) {
                        MissingFieldThrower.throwMissingField(reader, "id");
                    }

                    if (formatted == null) {
                        MissingFieldThrower.throwMissingField(reader, "formatted");
                    }

                    return new PhoneNumber6(id, formatted);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        PhoneNumber6 obj = (PhoneNumber6) value;
        // Fields are written in the same order as fieldNames.
        writer.name("id");
        Adapters.universal.write(writer, config, obj.id);
        writer.name("formatted");
        Adapters.universal.write(writer, config, obj.formatted);
    }
}

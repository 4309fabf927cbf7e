package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps "id", "formatted" and "number" onto PhoneNumber11. All three are required.
 */
public final class PhoneNumberAdapter7 implements JsonAdapter {
    public static final PhoneNumberAdapter7 INSTANCE = new PhoneNumberAdapter7();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[] { "id", "formatted", "number" });

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        String id = null;
        String formatted = null;
        String number = null;
        while (true) {
            // Index 0 is id, 1 is formatted and 2 is number. Any other value ends the loop.
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        break;
                    }
                    String read = (String) AdapterSupport.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
                    number = read;
                }
                else {
                    String formatted2 = (String) AdapterSupport.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
                    formatted = formatted2;
                }
            }
            else {
                String read2 = (String) AdapterSupport.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
                id = read2;
            }
        }
        // The checks run in field order, so the error names the first missing field.
        if (id == null) {
            FieldAssertions.missingField(reader, "id");
            throw null;
        }
        if (formatted == null) {
            FieldAssertions.missingField(reader, "formatted");
            throw null;
        }
        if (number == null) {
            FieldAssertions.missingField(reader, "number");
            throw null;
        }
        return new PhoneNumber11(id, formatted, number);
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object x) {
        PhoneNumber11 value = (PhoneNumber11) x;
        // All three fields are written in a fixed order with no null handling. read never builds a
        // PhoneNumber11 with a null field.
        writer.name("id");
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.id);
        writer.name("formatted");
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.formatted);
        writer.name("number");
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.number);
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes PhoneNumber4 as JSON with three required string fields: id, number and
 * formatted.
 */
public final class ContactPhoneAdapter implements JsonFieldAdapter {
    public static final ContactPhoneAdapter INSTANCE = new ContactPhoneAdapter();
    public static final List keys = CollectionsKt.listOf(new String[] {"id", "number", "formatted"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig context) {
        reader.getClass();
        context.getClass();
        String id = null;
        String number = null;
        String formatted = null;
        while (true) {
            // The index refers to keys. Any other result ends the loop, and a repeated key keeps
            // its last value.
            int fieldIndex = reader.selectName(keys);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) break;
                    formatted = (String) StringBuilders.readValue(FieldAdapters.stringAdapter, reader, context);
                } else {
                    number = (String) StringBuilders.readValue(FieldAdapters.stringAdapter, reader, context);
                }
            } else {
                id = (String) StringBuilders.readValue(FieldAdapters.stringAdapter, reader, context);
            }
        }

        // Missing fields are reported in the order id, number, formatted, so only the first
        // missing one is named.
        if (id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        } else if (number == null) {
            JsonErrors.missingField(reader, "number");
            throw null;
        } else if (formatted == null) {
            JsonErrors.missingField(reader, "formatted");
            throw null;
        } else {
            return new PhoneNumber4(id, number, formatted);
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig context, Object value) {
        // A value that is not a PhoneNumber4 fails here with ClassCastException.
        PhoneNumber4 value2 = (PhoneNumber4) value;
        writer.getClass();
        context.getClass();
        value2.getClass();
        // Names are written in the same order as keys.
        writer.name("id");
        FieldAdapters.stringAdapter.write(writer, context, value2.id);
        writer.name("number");
        FieldAdapters.stringAdapter.write(writer, context, value2.number);
        writer.name("formatted");
        FieldAdapters.stringAdapter.write(writer, context, value2.formatted);
    }
}

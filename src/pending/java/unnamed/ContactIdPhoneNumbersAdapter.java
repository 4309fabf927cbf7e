package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a Contact18 as a JSON object with the required keys "id" and "phoneNumbers".
 */
public final class ContactIdPhoneNumbersAdapter implements JsonAdapter {

    public static final ContactIdPhoneNumbersAdapter INSTANCE = new ContactIdPhoneNumbersAdapter();

    public static final List FIELD_NAMES = CollectionsKt.listOf("id", "phoneNumbers");

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();

        String id = null;
        PhoneNumbersConnection phoneNumbers = null;

        while (true) {
            // Any result other than 0 or 1 ends the loop and builds the result from what was read
            // so far.
            int selectName = reader.selectName(FIELD_NAMES);
            switch (selectName) {
                case 0:
                    id = (String) StringBuilders.readValue(Adapters.STRING_ADAPTER, reader, customScalarAdapters);
                    break;
                case 1:
                    NullableAdapter2 adapter = new NullableAdapter2(PhoneNumberAdapter.INSTANCE, false);
                    phoneNumbers = (PhoneNumbersConnection) StringBuilders.readWrapped(adapter, reader, customScalarAdapters);
                    break;
                default:
                    // Both fields are required. id is checked first, so when both are absent only
                    // "id" is reported.
                    if (id != null) {
                        if (phoneNumbers != null) {
                            return new Contact18(id, phoneNumbers);
                        }
                        JsonErrors.throwMissingField(reader, "phoneNumbers");
                        throw null;
                    }
                    JsonErrors.throwMissingField(reader, "id");
                    throw null;
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Contact18 contact = (Contact18) value;
        writer.getClass();
        customScalarAdapters.getClass();
        contact.getClass();

        writer.name("id");
        Adapters.STRING_ADAPTER.write(writer, customScalarAdapters, contact.id);
        writer.name("phoneNumbers");
        JsonAdapter adapter = PhoneNumberAdapter.INSTANCE;
        PhoneNumbersConnection phoneNumbers = contact.phoneNumbers;
        // phoneNumbers is written as a nested object that wraps whatever PhoneNumberAdapter
        // writes.
        writer.beginObject();

        adapter.write(writer, customScalarAdapters, phoneNumbers);
        writer.endObject();
    }
}

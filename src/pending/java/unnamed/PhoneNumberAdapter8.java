package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneNumberAdapter8 implements JsonAdapter {
    public static final PhoneNumberAdapter8 instance = new PhoneNumberAdapter8();
    /**
     * selectName returns the position in this list, so indices 0 to 3 map to id, formatted,
     * isBlocked and number.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "formatted", "isBlocked", "number"});

    @Override
    public final Object read(JsonReader2 reader, ScalarAdapterSet customScalarAdapters) {
        String id = null;
        String formatted = null;
        Boolean isBlocked = null;
        String number = null;
        // Reads until a name outside the list. A repeated key keeps its last value.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = (String) StringBuilders.readValue(Adapters.STRING, reader, customScalarAdapters);
            } else if (index == 1) {
                formatted = (String) StringBuilders.readValue(Adapters.STRING, reader, customScalarAdapters);
            } else if (index == 2) {
                isBlocked = (Boolean) StringBuilders.readFlag(Adapters.BOOLEAN, reader, customScalarAdapters);
            } else if (index != 3) {
                // Required fields are checked in the order id, formatted, isBlocked, number. Only
                // the first missing one is reported.
                if (id != null) {
                    if (formatted != null) {
                        if (isBlocked != null) {
                            boolean booleanValue = isBlocked;
                            if (number != null) {
                                // Arguments go in the order id, formatted, number, isBlocked,
                                // which differs from the JSON order.
                                return new PhoneNumber20(id, formatted, number, booleanValue);
                            }
                            JsonErrors.missingField(reader, "number");
                            throw null;
                        }
                        JsonErrors.missingField(reader, "isBlocked");
                        throw null;
                    }
                    JsonErrors.missingField(reader, "formatted");
                    throw null;
                }
                JsonErrors.missingField(reader, "id");
                throw null;
            } else {
                number = (String) StringBuilders.readValue(Adapters.STRING, reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, ScalarAdapterSet customScalarAdapters, Object value) {
        PhoneNumber20 value1 = (PhoneNumber20) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value1.getClass();
        jsonWriter.name("id");
        UniversalAdapter adapter = Adapters.STRING;
        adapter.write(jsonWriter, customScalarAdapters, value1.id);
        jsonWriter.name("formatted");
        adapter.write(jsonWriter, customScalarAdapters, value1.formatted);
        jsonWriter.name("isBlocked");
        UniversalAdapter booleanAdapter = Adapters.BOOLEAN;
        // writes the flag, then the name of the next field
        AdapterHelpers.writeValueThenName(value1.isBlocked, booleanAdapter, jsonWriter, customScalarAdapters, "number");
        // number uses the string adapter, completing the four fields in RESPONSE_NAMES order.
        adapter.write(jsonWriter, customScalarAdapters, value1.number);
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes PhoneNumber21. The order of NAMES fixes the indices from selectName.
 */
public final class PhoneNumberAdapter6 implements JsonAdapter {
    public static final PhoneNumberAdapter6 INSTANCE;
    public static final List NAMES;

    static {
        PhoneNumberAdapter6 phonenumberadapter6 = new PhoneNumberAdapter6();
        INSTANCE = phonenumberadapter6;
        NAMES = CollectionsKt.listOf("id", "formatted", "number");
    }


    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {

        reader.getClass();
        config.getClass();
        String id = null;
        String formatted = null;
        String number = null;
        PhoneNumber21 phoneNumber = null;
        StringAdapter stringAdapter;
        while (true) {
            // Indices 0 to 2 match NAMES, and any other result ends the loop. A repeated field
            // overwrites the earlier value.
            int index = reader.selectName(NAMES);
            if (index == 0) {
                stringAdapter = Adapters.STRING;
                id = (String) StringBuilders.readValue(stringAdapter, reader, config);
            } else if (index == 1) {
                stringAdapter = Adapters.STRING;
                formatted = (String) StringBuilders.readValue(stringAdapter, reader, config);
            } else if (index == 2) {
                stringAdapter = Adapters.STRING;
                number = (String) StringBuilders.readValue(stringAdapter, reader, config);
            } else {
                break;
            }
        }

        // All three fields are required and checked in the order id, formatted, number.
        // missingField is expected not to return; if it did, throw null would raise a
        // NullPointerException.
        if (id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        } else if (formatted == null) {
            JsonErrors.missingField(reader, "formatted");
            throw null;
        } else if (number == null) {
            JsonErrors.missingField(reader, "number");
            throw null;
        } else {
            phoneNumber = new PhoneNumber21(id, formatted, number);
            return phoneNumber;
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig config, Object value) {

        PhoneNumber21 phoneNumber = (PhoneNumber21) value;
        jsonWriter.getClass();
        config.getClass();
        phoneNumber.getClass();
        jsonWriter.name("id");
        StringAdapter stringObj = Adapters.STRING;
        stringObj.write(jsonWriter, config, phoneNumber.id);
        jsonWriter.name("formatted");
        stringObj.write(jsonWriter, config, phoneNumber.formatted);
        jsonWriter.name("number");
        stringObj.write(jsonWriter, config, phoneNumber.number);
    }
}

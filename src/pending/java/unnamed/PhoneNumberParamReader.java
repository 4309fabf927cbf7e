package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneNumberParamReader implements FieldAdapter {
    public static final List<String> PHONE_NUMBER_KEYS;

    static {
        PHONE_NUMBER_KEYS = CollectionsKt.listOf("phoneNumber");
    }

    public static PhoneNumberResult readPhoneParam(JsonReader2 reader, KeyedConfig config) {
        String input = null;
        // Reads values while the next name is phoneNumber. A repeated key keeps the last value
        // read.
        while (reader.selectName(PhoneNumberParamReader.PHONE_NUMBER_KEYS) == 0) {
            input = (String) AdapterCalls.readValue(Adapters.STRING_ADAPTER, reader, config);
        }
        // A missing or null phoneNumber is reported through throwMissingField, so no result is
        // built without a value.
        if (input == null) {
            JsonErrors.throwMissingField(reader, "phoneNumber");
            throw null;
        }
        return new PhoneNumberResult(input);
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneNumberInputAdapter implements JsonAdapter {
    public static final List phoneNumberField = CollectionsKt.listOf("phoneNumber");

    public static PhoneNumberMarkedNotSpam parse(JsonReader jsonReader, KeyedConfig keyedConfig) {
        String str = null;
        // Reads while the next name is phoneNumber, so a repeated key keeps its last value.
        while (jsonReader.selectName(PhoneNumberInputAdapter.phoneNumberField) == 0) {
            str = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader, keyedConfig);
        }
        // A missing phoneNumber is reported through missingField, and throw null ensures no object
        // is built with a null number.
        if (str == null) {
            JsonErrors.missingField(jsonReader, "phoneNumber");
            throw null;
        }
        return new PhoneNumberMarkedNotSpam(str);
    }
}

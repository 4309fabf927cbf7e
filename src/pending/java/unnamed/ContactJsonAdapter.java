package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

/**
 * Adapter for FormattedPhoneNumber. All three string fields are required.
 */
public final class ContactJsonAdapter implements dj {
    public static final ContactJsonAdapter INSTANCE;
    public static final List FIELD_NAMES;

    static {
        INSTANCE = new ContactJsonAdapter();
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "formatted", "number"});
    }

    @Override
    public Object read(JsonReader2 jsonReader, KeyedConfig customScalarAdapters) {
        String id = null;
        String formatted = null;
        String number = null;
        while (true) {
            // Indexes match the FIELD_NAMES positions, so reordering that list means reordering
            // these branches. Any other index ends the object.
            int i = jsonReader.selectName(FIELD_NAMES);
            if (i == 0) {
                id = (String) StringBuilders.readValue(oj.stringAdapter, jsonReader, customScalarAdapters);
            } else if (i == 1) {
                formatted = (String) StringBuilders.readValue(oj.stringAdapter, jsonReader, customScalarAdapters);
            } else if (i == 2) {
                number = (String) StringBuilders.readValue(oj.stringAdapter, jsonReader, customScalarAdapters);
            } else {
                // Checked in id, formatted, number order, so only the first missing field is
                // reported. A repeated key keeps the last value.
                if (id == null) {
                    JsonErrors.missingField(jsonReader, "id");
                    throw new KotlinNothingValueException();
                }
                if (formatted == null) {
                    JsonErrors.missingField(jsonReader, "formatted");
                    throw new KotlinNothingValueException();
                }
                if (number == null) {
                    JsonErrors.missingField(jsonReader, "number");
                    throw new KotlinNothingValueException();
                }
                return new FormattedPhoneNumber(id, formatted, number);
            }
        }
    }


    @Override
    public void write(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters, Object value) {
        FormattedPhoneNumber phoneNumber = (FormattedPhoneNumber) value;
        // Written in id, formatted, number order, with no buffering because every field is a plain
        // string.
        jsonWriter.name("id");
        oj.stringAdapter.write(jsonWriter, customScalarAdapters, phoneNumber.id);
        jsonWriter.name("formatted");
        oj.stringAdapter.write(jsonWriter, customScalarAdapters, phoneNumber.formatted);
        jsonWriter.name("number");
        oj.stringAdapter.write(jsonWriter, customScalarAdapters, phoneNumber.number);
    }
}

package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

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
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String formatted = null;
        String number = null;
        while (true) {
            // Indexes match the FIELD_NAMES positions, so reordering that list means reordering
            // these branches. Any other index ends the object.
            int i = jsonReader.selectName(FIELD_NAMES);
            if (i == 0) {
                id = (String) oj.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (i == 1) {
                formatted = (String) oj.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (i == 2) {
                number = (String) oj.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                // Checked in id, formatted, number order, so only the first missing field is
                // reported. A repeated key keeps the last value.
                if (id == null) {
                    Assertions.missingField(jsonReader, "id");
                    throw new KotlinNothingValueException();
                }
                if (formatted == null) {
                    Assertions.missingField(jsonReader, "formatted");
                    throw new KotlinNothingValueException();
                }
                if (number == null) {
                    Assertions.missingField(jsonReader, "number");
                    throw new KotlinNothingValueException();
                }
                return new FormattedPhoneNumber(id, formatted, number);
            }
        }
    }


    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        FormattedPhoneNumber phoneNumber = (FormattedPhoneNumber) value;
        // Written in id, formatted, number order, with no buffering because every field is a plain
        // string.
        jsonWriter.name("id");
        oj.stringAdapter.toJson(jsonWriter, customScalarAdapters, phoneNumber.id);
        jsonWriter.name("formatted");
        oj.stringAdapter.toJson(jsonWriter, customScalarAdapters, phoneNumber.formatted);
        jsonWriter.name("number");
        oj.stringAdapter.toJson(jsonWriter, customScalarAdapters, phoneNumber.number);
    }
}

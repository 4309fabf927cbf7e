/*
 * Maps between JSON and PhoneNumber11, reading and writing each of its three fields with Apollo's
 * StringAdapter. fromJson collects the strings in whatever order their names appear and builds the
 * object once selectName stops matching. toJson writes id, formatted and number but never opens or
 * closes an object itself, so the caller must already have begun the enclosing object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

/**
 * Adapter for a phone number of three fields (PhoneNumber11, the build's model of that shape). All three string
 * fields are required.
 */
public final class ContactJsonAdapter implements Adapter {
    public static final ContactJsonAdapter INSTANCE;
    public static final List FIELD_NAMES;

    static {
        INSTANCE = new ContactJsonAdapter();
        // Index 0 is id, 1 is formatted and 2 is number; reordering this list changes which branch
        // below stores each value.
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "formatted", "number"});
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String formatted = null;
        String number = null;
        while (true) {
            // The loop can read the same name twice, and then the later value overwrites the
            // earlier one.
            int i = jsonReader.selectName(FIELD_NAMES);
            if (i == 0) {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (i == 1) {
                formatted = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (i == 2) {
                number = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                // Missing fields are reported in the order id, formatted, number and only the
                // first is reported, so input that holds only number fails on "id".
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
                // The constructor takes the values in FIELD_NAMES order, which is also the order
                // toJson writes them.
                return new PhoneNumber11(id, formatted, number);
            }
        }
    }


    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PhoneNumber11 phoneNumber = (PhoneNumber11) value;
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, phoneNumber.id);
        jsonWriter.name("formatted");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, phoneNumber.formatted);
        jsonWriter.name("number");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, phoneNumber.number);
    }
}

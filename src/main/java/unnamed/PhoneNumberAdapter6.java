/*
 * Reads and writes a phone number object with id, formatted and number strings as a PhoneNumber21.
 * fromJson reads keys until selectName returns an index outside 0-2 and then requires all three
 * fields. toJson writes them back in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneNumberAdapter6 implements Adapter {
    public static final PhoneNumberAdapter6 INSTANCE;
    public static final List NAMES;

    static {
        PhoneNumberAdapter6 phonenumberadapter6 = new PhoneNumberAdapter6();
        INSTANCE = phonenumberadapter6;
        // Positions used by fromJson: 0 id, 1 formatted, 2 number. The list order and the branches
        // must change together.
        NAMES = CollectionsKt.listOf("id", "formatted", "number");
    }


    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {

        reader.getClass();
        config.getClass();
        String id = null;
        String formatted = null;
        String number = null;
        PhoneNumber21 phoneNumber = null;
        Adapter stringAdapter;
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (true) {
            int index = reader.selectName(NAMES);
            if (index == 0) {
                stringAdapter = Adapters.StringAdapter;
                id = (String) stringAdapter.fromJson(reader, config);
            } else if (index == 1) {
                stringAdapter = Adapters.StringAdapter;
                formatted = (String) stringAdapter.fromJson(reader, config);
            } else if (index == 2) {
                stringAdapter = Adapters.StringAdapter;
                number = (String) stringAdapter.fromJson(reader, config);
            } else {
                break;
            }
        }

        // All three fields are required and are checked in the order id, formatted, number;
        // Assertions.missingField gets the first null one. Example: {"id":"p1","formatted":"x"}
        // leaves number null, so "number" is reported.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        } else if (formatted == null) {
            Assertions.missingField(reader, "formatted");
            throw null;
        } else if (number == null) {
            Assertions.missingField(reader, "number");
            throw null;
        } else {
            phoneNumber = new PhoneNumber21(id, formatted, number);
            return phoneNumber;
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters config, Object value) throws IOException {

        // value must be a PhoneNumber21; the getClass calls reject a null writer, config or value
        // with NullPointerException.
        PhoneNumber21 phoneNumber = (PhoneNumber21) value;
        jsonWriter.getClass();
        config.getClass();
        phoneNumber.getClass();
        jsonWriter.name("id");
        Adapter stringObj = Adapters.StringAdapter;
        stringObj.toJson(jsonWriter, config, phoneNumber.id);
        jsonWriter.name("formatted");
        stringObj.toJson(jsonWriter, config, phoneNumber.formatted);
        jsonWriter.name("number");
        stringObj.toJson(jsonWriter, config, phoneNumber.number);
    }
}

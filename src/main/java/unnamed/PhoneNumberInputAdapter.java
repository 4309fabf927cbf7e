/*
 * Parses a JSON object into a PhoneNumberMarkedNotSpam that holds the object's phoneNumber string.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneNumberInputAdapter implements Adapter {
    public static final List phoneNumberField = CollectionsKt.listOf("phoneNumber");

    public static PhoneNumberMarkedNotSpam parse(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        String str = null;
        // selectName returns 0 only for the name phoneNumber. Any other name, or the end of the
        // object, stops the loop. If phoneNumber appears more than once, the last value read is
        // kept.
        while (jsonReader.selectName(PhoneNumberInputAdapter.phoneNumberField) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
        }
        // A phoneNumber that is absent or null goes to Assertions.missingField, and no
        // PhoneNumberMarkedNotSpam is built.
        if (str == null) {
            Assertions.missingField(jsonReader, "phoneNumber");
            throw null;
        }
        return new PhoneNumberMarkedNotSpam(str);
    }
}

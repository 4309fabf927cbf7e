/*
 * Reads a JSON object carrying a phoneNumber string into a PhoneNumberResult, using Apollo's
 * JsonReader and its string adapter.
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

public abstract class PhoneNumberParamReader implements Adapter {
    public static final List<String> PHONE_NUMBER_KEYS;

    static {
        PHONE_NUMBER_KEYS = CollectionsKt.listOf("phoneNumber");
    }

    public static PhoneNumberResult readPhoneParam(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String input = null;
        // selectName returns 0 only for the phoneNumber key, so the loop keeps reading while that
        // key matches and stops on any other result; if the key repeats, the last value read wins.
        while (reader.selectName(PhoneNumberParamReader.PHONE_NUMBER_KEYS) == 0) {
            input = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
        // If no phoneNumber value was read, input is still null and Assertions.missingField
        // reports the missing field instead of building a result.
        if (input == null) {
            Assertions.missingField(reader, "phoneNumber");
            throw null;
        }
        return new PhoneNumberResult(input);
    }
}

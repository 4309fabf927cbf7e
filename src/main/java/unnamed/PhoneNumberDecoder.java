/*
 * Reads the JSON object of a phone-number unblock success, keeping the last string seen under
 * phoneNumber, and builds a PhoneNumberUnblockSuccess from it.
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

public abstract class PhoneNumberDecoder implements Adapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("phoneNumber");

    public static PhoneNumberUnblockSuccess decode(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Calling getClass on each argument makes a null argument fail at once with a
        // NullPointerException.
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // selectName gives 0 only for phoneNumber, the sole entry of RESPONSE_NAMES; any other
        // result ends the loop, and a repeated key overwrites str.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
        }
        if (str != null) {
            return new PhoneNumberUnblockSuccess(str);
        }
        // With no phoneNumber read, missingField reports the absent field and no value is returned
        // on this path.
        Assertions.missingField(jsonReader2, "phoneNumber");
        throw null;
    }
}

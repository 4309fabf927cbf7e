/*
 * Converts a PhoneNumberRecord to and from a JSON object with string fields id and number and a
 * boolean isBlocked, using Apollo's built-in string and boolean adapters. Reading takes field
 * values until selectName reports something other than the three names. It then checks id, number
 * and isBlocked in that order and reports the first one missing. Writing emits the same three
 * fields in the same order, inside an object the caller has opened.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdNumberBlockedSerializer implements Adapter {

    public static final IdNumberBlockedSerializer INSTANCE = new IdNumberBlockedSerializer();

    public static final List<String> requiredKeys = CollectionsKt.listOf(new String[]{"id", "number", "isBlocked"});

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        String number = null;
        Boolean blocked = null;
        while (true) {
            // The index is the key's position in requiredKeys, so 0, 1 and 2 mean id, number and
            // isBlocked. A name that appears twice keeps its last value.
            int index = jsonReader2.selectName(requiredKeys);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (index == 1) {
                number = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (index == 2) {
                blocked = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader2, keyedConfig);
            } else {
                // Any other index ends reading. For {"id":"a","number":"b"} both strings pass, but
                // blocked is still null, so isBlocked is the field reported missing.
                if (str == null) {
                    Assertions.missingField(jsonReader2, "id");
                    throw null;
                }
                if (number == null) {
                    Assertions.missingField(jsonReader2, "number");
                    throw null;
                }
                if (blocked != null) {
                    // The boxed flag is unboxed only after the null check, so a missing isBlocked
                    // never reaches booleanValue().
                    return new PhoneNumberRecord(str, number, blocked.booleanValue());
                }
                Assertions.missingField(jsonReader2, "isBlocked");
                throw null;
            }
        }
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        PhoneNumberRecord phoneNumberRecord = (PhoneNumberRecord) value;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        phoneNumberRecord.getClass();
        jsonWriter2.name("id");
        // One string adapter reference serves both string fields.
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(jsonWriter2, keyedConfig, phoneNumberRecord.id);
        jsonWriter2.name("number");
        universalAdapter.toJson(jsonWriter2, keyedConfig, phoneNumberRecord.number);
        jsonWriter2.name("isBlocked");
        // isBlocked is a primitive here, so it is boxed before it goes to the boolean adapter.
        Adapters.BooleanAdapter.toJson(jsonWriter2, keyedConfig, Boolean.valueOf(phoneNumberRecord.isBlocked));
    }
}

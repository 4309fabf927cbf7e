/*
 * Converts an AnonymousParticipant4 to and from a JSON object holding a nested phoneNumber object
 * and a required isNonSpam boolean. deserialize loops over keys, collecting both fields until
 * selectName reports neither name, then fails if either is missing. serialize writes the same two
 * names in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ObjectAdapter;

import java.io.IOException;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SpamCheckSerializer implements Adapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object[]) new String[]{"phoneNumber", "isNonSpam"});

    public static AnonymousParticipant4 deserialize(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        PhoneNumberData phoneNumberData = null;
        Boolean boolValueOf = null;
        while (true) {
            // Index 0 means phoneNumber and 1 means isNonSpam, following FIELD_NAMES order; any
            // other index ends reading and starts validation.
            int index = jsonReader2.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index == 1) {
                    boolValueOf = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader2, keyedConfig);
                } else {
                    // phoneNumber is checked first, so when both fields are absent the error names
                    // phoneNumber.
                    if (phoneNumberData == null) {
                        Assertions.missingField(jsonReader2, "phoneNumber");
                        throw null;
                    }
                    if (boolValueOf != null) {
                        return new AnonymousParticipant4(phoneNumberData, boolValueOf);
                    }
                    Assertions.missingField(jsonReader2, "isNonSpam");
                    throw null;
                }
            } else {
                IdNumberJsonAdapter idNumberJsonAdapter = IdNumberJsonAdapter.INSTANCE;
                Adapter universalAdapter = Adapters.StringAdapter;
                // Wrapping IdNumberJsonAdapter in ObjectAdapter reads the nested object; if the
                // key repeats, the later value replaces the earlier one.
                phoneNumberData = (PhoneNumberData) new ObjectAdapter(idNumberJsonAdapter, false).fromJson(jsonReader2, keyedConfig);
            }
        }
    }

    public static void serialize(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, AnonymousParticipant4 anonymousParticipant4) throws IOException {
        jsonWriter2.getClass();
        keyedConfig.getClass();
        anonymousParticipant4.getClass();
        jsonWriter2.name("phoneNumber");
        Adapter idNumberJsonAdapter = IdNumberJsonAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        PhoneNumberData phoneNumberData = anonymousParticipant4.phoneNumber;
        // beginObject and endObject bracket the nested value, matching the ObjectAdapter used when
        // reading, so output round-trips through deserialize.
        jsonWriter2.beginObject();
        idNumberJsonAdapter.toJson(jsonWriter2, keyedConfig, phoneNumberData);
        jsonWriter2.endObject();
        jsonWriter2.name("isNonSpam");
        Adapters.BooleanAdapter.toJson(jsonWriter2, keyedConfig, anonymousParticipant4.isNonSpam());
    }
}

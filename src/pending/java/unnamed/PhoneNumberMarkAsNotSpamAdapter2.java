package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the single-field wrapper around phoneNumberMarkAsNotSpam. INSTANCE is shared
 * because the adapter keeps no state.
 */
public final class PhoneNumberMarkAsNotSpamAdapter2 implements Adapter {
    public static final PhoneNumberMarkAsNotSpamAdapter2 INSTANCE = new PhoneNumberMarkAsNotSpamAdapter2();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("phoneNumberMarkAsNotSpam");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        PhoneNumberMarkAsNotSpam2 phoneNumberMarkAsNotSpam2 = null;
        // selectName returns 0 only for phoneNumberMarkAsNotSpam, so any other result ends the
        // loop. A repeated key keeps the last value read.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            phoneNumberMarkAsNotSpam2 = (PhoneNumberMarkAsNotSpam2) new ObjectAdapter(PhoneNumberMarkAsNotSpamFieldAdapter.INSTANCE, true).fromJson(jsonReader, keyedConfig);
        }
        // If the field never appeared, the value stays null and is reported as missing.
        if (phoneNumberMarkAsNotSpam2 != null) {
            return new PhoneNumberMarkAsNotSpamData2(phoneNumberMarkAsNotSpam2);
        }
        Assertions.missingField(jsonReader, "phoneNumberMarkAsNotSpam");
        // If missingField returns instead of throwing, throw null still ends this path with a
        // NullPointerException.
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        PhoneNumberMarkAsNotSpamData2 phoneNumberMarkAsNotSpamData2 = (PhoneNumberMarkAsNotSpamData2) value;
        jsonWriter.name("phoneNumberMarkAsNotSpam");
        Adapter fieldAdapter = PhoneNumberMarkAsNotSpamFieldAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        PhoneNumberMarkAsNotSpam2 phoneNumberMarkAsNotSpam2 = phoneNumberMarkAsNotSpamData2.phoneNumberMarkAsNotSpam;
        // Both branches write the same field object; only the target writer differs.
        if (!(jsonWriter instanceof MapJsonWriter)) {
            // Write the object into a buffer first, then copy the buffered value out
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            fieldAdapter.toJson(bufferedJsonWriter, keyedConfig, phoneNumberMarkAsNotSpam2);
            bufferedJsonWriter.endObject();
            Object obj = bufferedJsonWriter.root();
            Adapters.AnyAdapter.toJson(jsonWriter, CustomScalarAdapters.Empty, obj);
            return;
        }
        jsonWriter.beginObject();
        fieldAdapter.toJson(jsonWriter, keyedConfig, phoneNumberMarkAsNotSpam2);
        jsonWriter.endObject();
    }
}

/*
 * Apollo adapter for response data holding a single phoneNumberMarkAsNotSpam field. fromJson
 * decodes each matching key with PhoneNumberMarkResultAdapter inside an ObjectAdapter and returns
 * MarkAsNotSpamData. It reports a missing field when no value was read. toJson writes the nested
 * value back as a JSON object under the same key.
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
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneNumberMarkAsNotSpamAdapter3 implements Adapter {

    public static final PhoneNumberMarkAsNotSpamAdapter3 INSTANCE = new PhoneNumberMarkAsNotSpamAdapter3();
    /**
     * selectName returns 0 for phoneNumberMarkAsNotSpam. Any other result stops the read loop.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("phoneNumberMarkAsNotSpam");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        PhoneNumberMarkAsNotSpam phoneNumberMarkAsNotSpam = null;
        // Each matching key is decoded in turn, so with a duplicate key the later value replaces
        // the earlier one.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter adapter = Adapters.StringAdapter;
            phoneNumberMarkAsNotSpam = (PhoneNumberMarkAsNotSpam) new ObjectAdapter(PhoneNumberMarkResultAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
        }
        // Reaching here with null means the key never appeared. missingField reports it, and throw
        // null ends the method without a value.
        if(phoneNumberMarkAsNotSpam != null) {
            return new MarkAsNotSpamData(phoneNumberMarkAsNotSpam);
        }
        Assertions.missingField(reader, "phoneNumberMarkAsNotSpam");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        MarkAsNotSpamData markAsNotSpamData = (MarkAsNotSpamData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        markAsNotSpamData.getClass();
        writer.name("phoneNumberMarkAsNotSpam");
        Adapter jsonAdapter = PhoneNumberMarkResultAdapter.INSTANCE;
        Adapter adapter = Adapters.StringAdapter;
        PhoneNumberMarkAsNotSpam phoneNumberMarkAsNotSpam = markAsNotSpamData.phoneNumberMarkAsNotSpam;
        // A writer other than MapJsonWriter gets the object assembled in a temporary MapJsonWriter
        // first. The root is then emitted through AnyAdapter with CustomScalarAdapters.Empty
        // rather than the caller's adapters. A MapJsonWriter is written to in place.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            jsonAdapter.toJson(bufferedJsonWriter, customScalarAdapters, phoneNumberMarkAsNotSpam);
            bufferedJsonWriter.endObject();
            Object object = bufferedJsonWriter.root();
            object.getClass();
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, object);
            return;
        }
        writer.beginObject();
        jsonAdapter.toJson(writer, customScalarAdapters, phoneNumberMarkAsNotSpam);
        writer.endObject();
    }
}

/*
 * Converts the data of the phoneNumberMarkAsNotSpam mutation between JSON and a
 * PhoneNumberMarkAsNotSpamData wrapper. Both directions hand the nested object to the shared
 * PhoneNumberMarkResultAdapter; fromJson requires the field to be present and toJson always writes
 * it.
 */
package unnamed;

import com.apollographql.apollo.api.json.MapJsonWriter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneNumberMarkAsNotSpamAdapter implements Adapter {
    public static final PhoneNumberMarkAsNotSpamAdapter INSTANCE = new PhoneNumberMarkAsNotSpamAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("phoneNumberMarkAsNotSpam");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The getClass calls throw NullPointerException when the reader or the adapters are null,
        // before any input is consumed.
        reader.getClass();
        customScalarAdapters.getClass();
        PhoneNumberMarkAsNotSpam result = null;
        // Each time the next name is phoneNumberMarkAsNotSpam the nested object is parsed again,
        // so a duplicated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            PhoneNumberMarkResultAdapter resultAdapter = PhoneNumberMarkResultAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            // ObjectAdapter is created with buffering on, so the nested object is read as a whole
            // before PhoneNumberMarkResultAdapter consumes it.
            result = (PhoneNumberMarkAsNotSpam) new ObjectAdapter(resultAdapter, true).fromJson(reader, customScalarAdapters);
        }
        if (result == null) {
            // Without the field, missingField throws, so the result is never a wrapper around
            // null.
            Assertions.missingField(reader, "phoneNumberMarkAsNotSpam");
            throw null;
        }
        return new PhoneNumberMarkAsNotSpamData(result);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        PhoneNumberMarkAsNotSpamData value = (PhoneNumberMarkAsNotSpamData) o;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // The field name goes first, and the value is always written as an object, because the
        // result adapter's output is enclosed by beginObject and endObject on either path below.
        writer.name("phoneNumberMarkAsNotSpam");
        Adapter resultAdapter = PhoneNumberMarkResultAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        PhoneNumberMarkAsNotSpam phoneNumberMarkAsNotSpam = value.phoneNumberMarkAsNotSpam;
        // A writer that is not buffered gets the object built in a MapJsonWriter first,
        // then copied over as one whole value. A buffered writer is written in place.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter bufferedWriter = new MapJsonWriter();
            bufferedWriter.beginObject();
            resultAdapter.toJson(bufferedWriter, customScalarAdapters, phoneNumberMarkAsNotSpam);
            bufferedWriter.endObject();
            Object root = bufferedWriter.root();
            root.getClass();
            // By now root is a tree of plain maps and values, so AnyAdapter copies it to the real
            // writer using only the empty custom scalar adapters.
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, root);
        } else {
            writer.beginObject();
            resultAdapter.toJson(writer, customScalarAdapters, phoneNumberMarkAsNotSpam);
            writer.endObject();
        }
    }
}

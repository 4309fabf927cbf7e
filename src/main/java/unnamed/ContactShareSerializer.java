/*
 * Reads and writes a GraphQL response object that has one required field, contactShare, through
 * Apollo's adapter interfaces. fromJson reads the value with UnexpectedErrorResponseAdapter and
 * wraps it in ContactShareData. toJson writes the same field as a nested object. The shared
 * INSTANCE and fieldPath hold no mutable state.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactShareSerializer implements Adapter {
    public static final ContactShareSerializer INSTANCE = new ContactShareSerializer();
    /**
     * selectName reports index 0 of this list when the next key is contactShare.
     */
    public static final List fieldPath = CollectionsKt.listOf("contactShare");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        // getClass() throws NullPointerException on null, so these calls reject null arguments
        // before any reading starts.
        reader.getClass();
        adapters.getClass();

        ContactShare contactShare = null;

        // Repeats only while the next name is contactShare, so a duplicate key overwrites the
        // value read before it.
        while (reader.selectName(fieldPath) == 0) {
            UnexpectedErrorResponseAdapter contactShareAdapter = UnexpectedErrorResponseAdapter.INSTANCE;
            Adapter anyAdapter = Adapters.StringAdapter;
            ObjectAdapter nullableAdapter = new ObjectAdapter(contactShareAdapter, true);
            contactShare = (ContactShare) nullableAdapter.fromJson(reader, adapters);
        }

        // A contactShare that is absent or read as null is reported as a missing field instead of
        // being wrapped.
        if (contactShare == null) {
            Assertions.missingField(reader, "contactShare");
            throw null;
        }
        return new ContactShareData(contactShare);
    }

    @Override
    public final void toJson(JsonWriter writer2, CustomScalarAdapters adapters, Object obj) throws IOException {
        ContactShareData value = (ContactShareData) obj;

        writer2.getClass();
        adapters.getClass();
        value.getClass();

        writer2.name("contactShare");

        Adapter contactShareAdapter = UnexpectedErrorResponseAdapter.INSTANCE;
        Adapter anyAdapter = Adapters.StringAdapter;
        ContactShare contactShare1 = value.contactShare;

        // For a writer other than MapJsonWriter, the nested object is first built in memory. It is
        // then written as a plain value through AnyAdapter with empty scalar adapters.
        if (!(writer2 instanceof MapJsonWriter)) {
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            contactShareAdapter.toJson(bufferedJsonWriter, adapters, contactShare1);
            bufferedJsonWriter.endObject();

            Object result = bufferedJsonWriter.root();
            result.getClass();

            Adapters.AnyAdapter.toJson(writer2, CustomScalarAdapters.Empty, result);
        } else {
            // A MapJsonWriter takes the nested object directly, with no intermediate copy.
            writer2.beginObject();
            contactShareAdapter.toJson(writer2, adapters, contactShare1);
            writer2.endObject();
        }
    }
}

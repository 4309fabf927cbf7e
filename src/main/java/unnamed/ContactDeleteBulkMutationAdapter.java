/*
 * Reads and writes the data of a mutation whose only required field is contactDeleteBulk. fromJson
 * parses that field as a ContactDeleteBulk through ContactDeleteBulkSerializer, wrapped in an
 * ObjectAdapter, and wraps it in ContactDeleteBulkMutation.Data. If the field is absent, reading
 * fails. toJson writes the name and the nested object, building it through a MapJsonWriter first
 * whenever the target writer is not one.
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

public final class ContactDeleteBulkMutationAdapter implements Adapter {
    public static final ContactDeleteBulkMutationAdapter INSTANCE = new ContactDeleteBulkMutationAdapter();
    /**
     * Field names the reader matches against; index 0 is contactDeleteBulk.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("contactDeleteBulk");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedTransformer) throws IOException {
        reader.getClass();
        keyedTransformer.getClass();
        ContactDeleteBulkMutation.ContactDeleteBulk contactDeleteBulk = null;
        // Each matched contactDeleteBulk value replaces the previous one, so a repeated field
        // keeps the last.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ContactDeleteBulkSerializer contactDeleteBulkSerializer = ContactDeleteBulkSerializer.INSTANCE;
            Adapter universalAdapter = Adapters.AnyAdapter;
            // The true argument is ObjectAdapter's buffered flag, so the nested object is read
            // whole into memory before the serializer parses it. TasksAdapter2 passes false
            // instead.
            contactDeleteBulk = (ContactDeleteBulkMutation.ContactDeleteBulk) new ObjectAdapter(contactDeleteBulkSerializer, true).fromJson(reader, keyedTransformer);
        }
        // A null here means the field never appeared.
        if (contactDeleteBulk != null) {
            return new ContactDeleteBulkMutation.Data(contactDeleteBulk);
        }
        // missingField raises an error naming the absent field. The throw null after it is reached
        // only if that call returns, and then fails with NullPointerException.
        Assertions.missingField(reader, "contactDeleteBulk");
        throw null;
    }

    /**
     * The getClass() calls reject null arguments with NullPointerException before any output is
     * written.
     */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters keyedTransformer, Object value) throws IOException {
        ContactDeleteBulkMutation.Data contactDeleteBulkData = (ContactDeleteBulkMutation.Data) value;
        writer.getClass();
        keyedTransformer.getClass();
        contactDeleteBulkData.getClass();
        writer.name("contactDeleteBulk");
        Adapter jsonAdapter = ContactDeleteBulkSerializer.INSTANCE;
        Adapter universalAdapter = Adapters.AnyAdapter;
        ContactDeleteBulkMutation.ContactDeleteBulk contactDeleteBulk = contactDeleteBulkData.getContactDeleteBulk();
        // A map writer takes the nested object directly. Any other writer gets it as a
        // finished value built in a fresh buffer.
        if (writer instanceof MapJsonWriter) {
            writer.beginObject();
            jsonAdapter.toJson(writer, keyedTransformer, contactDeleteBulk);
            writer.endObject();
        } else {
            // Other writers receive the object through a buffered writer first
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            jsonAdapter.toJson(bufferedJsonWriter, keyedTransformer, contactDeleteBulk);
            bufferedJsonWriter.endObject();
            // root() returns the object built in the buffer between beginObject and endObject.
            Object result = bufferedJsonWriter.root();
            result.getClass();
            // The buffered value is written with CustomScalarAdapters.Empty, not keyedTransformer,
            // because keyedTransformer was already applied while the buffer was filled.
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, result);
        }
    }
}

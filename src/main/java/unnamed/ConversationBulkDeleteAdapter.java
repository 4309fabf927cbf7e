/*
 * Reads and writes the response data of a GraphQL operation whose single top-level field,
 * conversationBulkDelete, holds a BulkDeleteResult object. fromJson loops over field names, parses
 * the nested object by delegating to BulkDeleteResultAdapter through an ObjectAdapter, and wraps
 * it in ConversationBulkDeleteData. toJson writes the same field back. When the target writer is
 * not a MapJsonWriter, it first builds the object in a MapJsonWriter buffer and then copies that
 * value across.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationBulkDeleteAdapter implements Adapter {
    /**
     * Stateless shared instance, so callers reuse it rather than constructing new adapters.
     */
    public static final ConversationBulkDeleteAdapter INSTANCE = new ConversationBulkDeleteAdapter();
    /**
     * selectName returns a position in this list, and index 0 is the only field this adapter
     * reads, so any other result ends the read loop.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("conversationBulkDelete");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // getClass on each argument is a null check that throws NullPointerException before any
        // reading starts.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        BulkDeleteResult result = null;
        // If the field appears more than once, each pass overwrites the earlier result and the
        // last one wins.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            BulkDeleteResultAdapter bulkDeleteResultAdapter = BulkDeleteResultAdapter.INSTANCE;
            Adapter universalAdapter = Adapters.StringAdapter;
            result = (BulkDeleteResult) new ObjectAdapter(bulkDeleteResultAdapter, true).fromJson(jsonReader, customScalarAdapters);
        }
        // If the field was absent, result is still null and is reported as a missing field instead
        // of building data around a null result.
        if (result != null) {
            return new ConversationBulkDeleteData(result);
        }
        // missingField throws, so the throw null after it is never reached; it only tells the
        // compiler that the method cannot fall through.
        Assertions.missingField(jsonReader, "conversationBulkDelete");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // Unchecked cast: passing any object other than ConversationBulkDeleteData throws
        // ClassCastException.
        ConversationBulkDeleteData data = (ConversationBulkDeleteData) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriter.name("conversationBulkDelete");
        Adapter bulkDeleteResultAdapter = BulkDeleteResultAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        BulkDeleteResult result = data.conversationBulkDelete;
        // Only a MapJsonWriter target is written to directly; every other writer gets the value by
        // way of the buffer.
        if (!(jsonWriter instanceof MapJsonWriter)) {
            // write into a buffer first, then copy the buffered value to the target writer
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            bulkDeleteResultAdapter.toJson(bufferedJsonWriter, customScalarAdapters, result);
            bufferedJsonWriter.endObject();
            // root() is the value the buffer built; getClass makes a null root fail here rather
            // than inside writeAny.
            Object root = bufferedJsonWriter.root();
            root.getClass();
            // Copies the whole buffered object into the real writer as one JSON value under the
            // name written above.
            JsonWriters.writeAny(jsonWriter, root);
            return;
        }
        // A MapJsonWriter target receives the object directly, with no intermediate copy.
        jsonWriter.beginObject();
        bulkDeleteResultAdapter.toJson(jsonWriter, customScalarAdapters, result);
        jsonWriter.endObject();
    }
}

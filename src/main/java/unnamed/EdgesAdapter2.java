/*
 * Reads and writes an object with one required field, edges, which is a list of node objects
 * handled by NodeCodec. Parsing turns the edges array into a list through a ListAdapter over an
 * unbuffered ObjectAdapter, and it fails when the field never arrives. Writing emits the array and
 * wraps each element's NodeCodec output in its own object braces.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.api.ListAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EdgesAdapter2 implements Adapter {
    public static final EdgesAdapter2 INSTANCE = new EdgesAdapter2();
    public static final List REQUIRED_FIELDS = CollectionsKt.listOf("edges");

    @Override
    public final Object fromJson(final JsonReader jsonReader, final CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader.getClass();
        keyedConfig.getClass();
        // Null here means edges has not been seen yet. A present but empty array still gives an
        // empty list, which passes the check below.
        List list = null;
        while (jsonReader.selectName(EdgesAdapter2.REQUIRED_FIELDS) == 0) {
            final NodeCodec instance = NodeCodec.INSTANCE;
            final Adapter universal = Adapters.AnyAdapter;
            // With false, each node object is parsed straight from the stream, with no buffering
            // first.
            final ObjectAdapter nodeAdapter = new ObjectAdapter(instance, false);
            list = (List) new ListAdapter(nodeAdapter).fromJson(jsonReader, keyedConfig);
        }
        if (list == null) {
            Assertions.missingField(jsonReader, "edges");
            throw null;
        }
        return new EdgesData(list);
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter, final CustomScalarAdapters keyedConfig, final Object o) throws IOException {
        final EdgesData edgesData = (EdgesData) o;
        jsonWriter.getClass();
        keyedConfig.getClass();
        edgesData.getClass();
        jsonWriter.name("edges");
        final Adapter instance = NodeCodec.INSTANCE;
        final Adapter universal = Adapters.AnyAdapter;
        final List list = (List) edgesData.edges;
        jsonWriter.beginArray();
        // Each item gets its own begin and end object, which matches the object that fromJson
        // reads for each element. An empty list writes [].
        for (final Object item : list) {
            jsonWriter.beginObject();
            instance.toJson(jsonWriter, keyedConfig, item);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }
}

/*
 * Reads and writes an Edge7 whose only JSON field is "node", handing the nested node object to
 * ContactItemAdapter3. fromJson scans fields until selectName stops matching and fails when "node"
 * never appeared. toJson writes the "node" name and then the nested object, either straight into a
 * MapJsonWriter or through a map buffer for any other writer.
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
import com.apollographql.apollo.api.json.MapJsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NodeCodec implements Adapter {
    public static final NodeCodec INSTANCE = new NodeCodec();
    /**
     * Position in this list is the index selectName returns, so "node" maps to 0.
     */
    public static final List<String> KEYS;

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        ContactNode4 node = null;
        while (true) {
            // Any result other than 0 ends the read; if "node" appeared more than once, the last
            // value read wins.
            if (reader.selectName(KEYS) != 0) {
                if (node == null) {
                    Assertions.missingField(reader, "node");
                    throw null;
                }
                return new Edge7(node);
            }
            ContactItemAdapter3 adapter = ContactItemAdapter3.INSTANCE;
            Adapter statusMapper = Adapters.StringAdapter;
            // The ObjectAdapter wrapper opens and closes the nested object, matching the
            // beginObject/endObject pair that toJson writes around ContactItemAdapter3.
            node = (ContactNode4) new ObjectAdapter(adapter, true).fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Edge7 edge = (Edge7) value;
        writer.getClass();
        customScalarAdapters.getClass();
        edge.getClass();
        writer.name("node");
        Adapter adapter = ContactItemAdapter3.INSTANCE;
        Adapter statusMapper = Adapters.StringAdapter;
        ContactNode4 node = edge.node;
        if (!(writer instanceof MapJsonWriter)) {
            // build the object in a buffer first, then write it as one value
            MapJsonWriter bufferedWriter = new MapJsonWriter();
            bufferedWriter.beginObject();
            adapter.toJson(bufferedWriter, customScalarAdapters, node);
            bufferedWriter.endObject();
            Object result = bufferedWriter.root();
            result.getClass();
            // Custom scalars were already converted while filling the buffer, so the plain map is
            // written with CustomScalarAdapters.Empty.
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, result);
        } else {
            writer.beginObject();
            adapter.toJson(writer, customScalarAdapters, node);
            writer.endObject();
        }
    }

    static {
        List list = CollectionsKt.listOf("node");
        KEYS = list;
    }
}

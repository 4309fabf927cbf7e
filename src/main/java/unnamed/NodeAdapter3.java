/*
 * Converts a GraphQL edge that holds one required node field to and from JSON, and hands the node
 * itself to ActivitySerializer. Reading loops over names matched against fieldNames and fails if
 * node never appears, then wraps the node in a GraphEdge. Writing emits the node name and then the
 * node as an object, either straight into the writer or through a MapJsonWriter buffer.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NodeAdapter3 implements Adapter {
    /**
     * Shared stateless instance; fieldNames gives the index order that selectName matches against.
     */
    public static final NodeAdapter3 instance = new NodeAdapter3();
    public static final List fieldNames = CollectionsKt.listOf("node");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        ActivityNode node = null;
        // selectName yields 0 only for "node", and any other result ends the loop, so a repeated
        // node key leaves the last value read.
        while (reader.selectName(fieldNames) == 0) {
            // A new ObjectAdapter around ActivitySerializer is built for each node key that is
            // read.
            node = (ActivityNode) new ObjectAdapter(ActivitySerializer.instance, true).fromJson(reader, config);
        }
        // A document without node reaches Assertions.missingField instead of producing an edge
        // with a null node.
        if (node == null) {
            Assertions.missingField(reader, "node");
            throw null;
        }
        return new GraphEdge(node);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        GraphEdge edge = (GraphEdge) value;
        writer.getClass();
        config.getClass();
        edge.getClass();
        // The name must be written before the value, and the value is always a whole object opened
        // and closed around the serializer's fields.
        writer.name("node");
        Adapter nodeAdapter = ActivitySerializer.instance;
        ActivityNode node = edge.node;
        // A writer that is not a MapJsonWriter gets the node built in a temporary buffer and
        // copied in as one value. A buffered writer receives it directly.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter buffered = new MapJsonWriter();
            buffered.beginObject();
            nodeAdapter.toJson(buffered, config, node);
            buffered.endObject();
            // root() returns the finished buffered value, and writeAny copies it into the real
            // writer as a single JSON value.
            Object json = buffered.root();
            json.getClass();
            JsonWriters.writeAny(writer, json);
        } else {
            writer.beginObject();
            nodeAdapter.toJson(writer, config, node);
            writer.endObject();
        }
    }
}

/*
 * Reads and writes Edge4 values for Apollo; an Edge4 wraps one required node field that holds a
 * DirectedActivityNode. The nested node is parsed with ActivityEventAdapter wrapped in an
 * ObjectAdapter, which handles the node's own braces. On output the same adapter is called between
 * explicit beginObject and endObject calls.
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

public final class NodeAdapter2 implements Adapter {

    public static final NodeAdapter2 INSTANCE = new NodeAdapter2();
    public static final List NAMES = CollectionsKt.listOf("node");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        DirectedActivityNode directedActivityNode = null;
        // Loops until selectName returns an index other than 0. A repeated node key replaces the
        // earlier value.
        for(;;) {
            int typeIndex = reader.selectName(NAMES);
            if(typeIndex == 0) {
                Adapter stringAdapter = Adapters.StringAdapter;
                directedActivityNode = (DirectedActivityNode) new ObjectAdapter(ActivityEventAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
            } else {
                // Without a node key the edge is rejected through missingField, so an Edge4 is
                // never built with a null node.
                if(directedActivityNode == null) {
                    Assertions.missingField(reader,"node");
                    throw null;
                }
                return new Edge4(directedActivityNode);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Edge4 edge4 = (Edge4) value;
        writer.getClass();
        customScalarAdapters.getClass();
        edge4.getClass();
        writer.name("node");
        Adapter adapter2 = ActivityEventAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        DirectedActivityNode node = edge4.node;
        // other writers get the object built in a map first and then written as a whole
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter mapWriter = new MapJsonWriter();
            mapWriter.beginObject();
            adapter2.toJson(mapWriter, customScalarAdapters, node);
            mapWriter.endObject();
            // root() returns what the temporary writer built. getClass fails with
            // NullPointerException if that is null, before writeAny copies it into the real
            // writer.
            Object root = mapWriter.root();
            root.getClass();
            JsonWriters.writeAny(writer, root);
        } else {
            // A MapJsonWriter receives the node's fields directly, between its own begin and end
            // calls.
            writer.beginObject();
            adapter2.toJson(writer, customScalarAdapters, node);
            writer.endObject();
        }
    }
}

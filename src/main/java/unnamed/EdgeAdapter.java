/*
 * Converts a CursorNodeEdge to and from JSON with two required fields, a cursor string and a node
 * handled by ContactItemAdapter2. Reading collects both fields in any order and builds the edge
 * only after the loop ends. Writing emits cursor, then node, and routes the node through a
 * MapJsonWriter unless the target already is one.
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

public final class EdgeAdapter implements Adapter {
    public static final EdgeAdapter INSTANCE = new EdgeAdapter();
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"cursor", "node"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        List list = fieldNames;
        ContactNode2 edgeNode = null;
        String string = null;
        while (true) {
            // 0 is cursor and 1 is node, their places in fieldNames; any other index ends reading
            // and runs the checks below.
            int n = reader.selectName(list);
            if (n != 0) {
                if (n != 1) {
                    // Cursor is checked first, so an edge missing both fields is reported as
                    // missing cursor. Assertions.missingField reports the field by throwing.
                    if (string == null) {
                        Assertions.missingField(reader, "cursor");
                        throw null;
                    }
                    if (edgeNode != null) {
                        return new CursorNodeEdge(string, edgeNode);
                    }
                    Assertions.missingField(reader, "node");
                    throw null;
                } else {
                    ContactItemAdapter2 nodeAdapter = ContactItemAdapter2.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    // ObjectAdapter with true buffers the node object before ContactItemAdapter2
                    // reads it; a repeated node key replaces the earlier node.
                    edgeNode = (ContactNode2)new ObjectAdapter(nodeAdapter, true).fromJson(reader, adapters);
                    continue;
                }
            } else {
                string = (String)Adapters.StringAdapter.fromJson(reader, adapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object obj) throws IOException {
        CursorNodeEdge cursorNodeEdge = (CursorNodeEdge)obj;
        writer.name("cursor");
        Adapters.StringAdapter.toJson(writer, adapters, cursorNodeEdge.getCursor());
        writer.name("node");
        Adapter nodeAdapter = ContactItemAdapter2.INSTANCE;
        ContactNode2 node = cursorNodeEdge.getNode();
        // A MapJsonWriter takes the node directly. Any other writer gets it built as a map first and
        // then copied with writeAny.
        if (!(writer instanceof MapJsonWriter)) {
            // Write the node into a map first, then copy that map into the target writer.
            MapJsonWriter mapWriter = new MapJsonWriter();
            mapWriter.beginObject();
            nodeAdapter.toJson(mapWriter, adapters, node);
            mapWriter.endObject();
            Object result = mapWriter.root();
            // getClass() on a null root would throw NullPointerException, so a missing map result
            // stops here before writeAny.
            result.getClass();
            JsonWriters.writeAny(writer, result);
        } else {
            // The node adapter writes only the node's fields, so the object braces are opened and
            // closed around it here, just as for the map writer above.
            writer.beginObject();
            nodeAdapter.toJson(writer, adapters, node);
            writer.endObject();
        }
    }
}

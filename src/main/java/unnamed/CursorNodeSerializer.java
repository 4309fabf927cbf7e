/*
 * Reads and writes a GraphQL edge made of a cursor string and a node object, building a CursorEdge
 * on read. Reading loops over field names and stores each known field, then builds the edge once
 * no known name remains. Writing emits cursor and then node, with the node's fields wrapped in an
 * object.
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

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CursorNodeSerializer implements Adapter {
    public static final CursorNodeSerializer INSTANCE = new CursorNodeSerializer();
    public static final List KEYS = CollectionsKt.listOf(new String[]{"cursor", "node"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters keyed) throws IOException {
        String cursor = null;
        LabeledNode node = null;
        while (true) {
            // Index 0 is cursor and 1 is node, following the order of KEYS; the fields may come in
            // either order, and a repeated field keeps its last value.
            int index = reader.selectName(KEYS);
            if (index != 0) {
                if (index != 1) {
                    // Both fields are required and cursor is checked first, so when both are
                    // missing the error names cursor; the throw after each report keeps the method
                    // from falling through.
                    if (cursor == null) {
                        Assertions.missingField(reader, "cursor");
                        throw null;
                    }
                    if (node != null) {
                        return new CursorEdge(cursor, node);
                    }
                    Assertions.missingField(reader, "node");
                    throw null;
                }
                node = (LabeledNode) new ObjectAdapter(LabeledNodeAdapter.INSTANCE, false).fromJson(reader, keyed);
            } else {
                cursor = (String) Adapters.StringAdapter.fromJson(reader, keyed);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters keyed, Object obj) throws IOException {
        CursorEdge cursorEdge = (CursorEdge) obj;
        writer.name("cursor");
        Adapters.StringAdapter.toJson(writer, keyed, cursorEdge.cursor);
        writer.name("node");
        Adapter nodeAdapter = LabeledNodeAdapter.INSTANCE;
        LabeledNode node = cursorEdge.node;
        // The braces around the node are written here, matching the ObjectAdapter that wraps
        // LabeledNodeAdapter when reading.
        writer.beginObject();
        nodeAdapter.toJson(writer, keyed, node);
        writer.endObject();
    }
}

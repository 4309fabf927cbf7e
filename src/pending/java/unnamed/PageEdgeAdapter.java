/*
 * Converts a pagination edge, a cursor string plus a node object, between JSON and CursorEdge.
 * fromJson loops over selectName, reading cursor at index 0 and node at index 1, until any other
 * result ends the object; it then requires both. toJson writes cursor, then node inside its own
 * object.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PageEdgeAdapter implements GraphQlAdapter {
    public static final PageEdgeAdapter INSTANCE = new PageEdgeAdapter();
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"cursor", "node"});

    @Override
    public final Object fromJson(GraphQlJsonReader reader, AdapterContext context) {
        String cursor = null;
        LabeledNode node = null;
        // Keys may arrive in any order; if one repeats, the last value wins.
        while (true) {
            int selected = reader.selectName(fieldNames);
            if (selected != 0) {
                if (selected != 1) {
                    // Cursor is checked before node, so when both are missing only cursor is
                    // reported.
                    if (cursor == null) {
                        MissingFields.report(reader, "cursor");
                        throw null;
                    }
                    if (node == null) {
                        MissingFields.report(reader, "node");
                        throw null;
                    }
                    return new CursorEdge(cursor, node);
                }
                LabeledNodeAdapter nodeAdapter = LabeledNodeAdapter.INSTANCE;
                StringValueAdapter stringAdapter = ScalarAdapters.STRING;
                node = (LabeledNode) SharedUtils.readObject(new NestedObjectAdapter(nodeAdapter, false), reader, context);
                continue;
            }
            cursor = (String) SharedUtils.readValue(ScalarAdapters.STRING, reader, context);
        }
    }

    @Override
    public final void toJson(GraphQlJsonWriter writer, AdapterContext context, Object o) {
        CursorEdge edge = (CursorEdge) o;
        writer.name("cursor");
        ScalarAdapters.STRING.toJson(writer, context, edge.cursor);
        writer.name("node");
        GraphQlAdapter nodeAdapter = LabeledNodeAdapter.INSTANCE;
        LabeledNode node = edge.node;
        // The node object is opened and closed here, with the node adapter writing between the two
        // calls.
        writer.beginObject();
        nodeAdapter.toJson(writer, context, node);
        writer.endObject();
    }
}

/*
 * Reads and writes a cursor/node pair as JSON. read loops over property names and stores the
 * cursor string and the node in whatever order they appear. Once selectName returns something
 * other than 0 or 1, it checks both were seen and builds a CursorNode; write emits the two
 * properties in fixed order.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CursorNodeSerializer3 implements JsonAdapter {
    public static final CursorNodeSerializer3 INSTANCE = new CursorNodeSerializer3();
    /**
     * Positions matter: read treats index 0 as the cursor and index 1 as the node.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"cursor", "node"});


    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String cursor = null;
        GraphNode graphNode = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                cursor = (String) Adapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (selectName != 1) {
                if (cursor == null) {
                    JsonErrors.throwMissingField(reader, "cursor");
                    throw null;
                }
                if (graphNode == null) {
                    JsonErrors.throwMissingField(reader, "node");
                    throw null;
                }
                return new CursorNode(cursor, graphNode);
            } else {
                graphNode = (GraphNode) StringBuilders.decodeNullable(new NullableAdapter2(GraphNodeSerializer.INSTANCE, false), reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        CursorNode cursorNode = (CursorNode) value;
        writer.name("cursor");
        Adapters.STRING_ADAPTER.write(writer, customScalarAdapters, cursorNode.cursor);
        writer.name("node");
        JsonAdapter jsonAdapter = GraphNodeSerializer.INSTANCE;
        GraphNode graphNode = cursorNode.node;
        writer.beginObject();
        jsonAdapter.write(writer, customScalarAdapters, graphNode);
        writer.endObject();
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes an edge made of a cursor and a node. Reading requires both fields.
 */
public final class EdgeAdapter implements JsonAdapter {
    public static final EdgeAdapter INSTANCE = new EdgeAdapter();
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"cursor", "node"});

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters adapters) {
        List list = fieldNames;
        EdgeNode edgeNode = null;
        String string = null;
        while (true) {
            int n = reader.selectIndex(list);
            // Index 0 reads cursor and 1 reads node. Any other index ends the object and triggers
            // the checks.
            if (n != 0) {
                if (n != 1) {
                    // cursor is checked first, so when both fields are missing the error names
                    // cursor.
                    if (string == null) {
                        MissingFieldThrower.throwMissingField(reader, "cursor");
                        throw null;
                    }
                    if (edgeNode != null) {
                        return new CursorNodeEdge(string, edgeNode);
                    }
                    MissingFieldThrower.throwMissingField(reader, "node");
                    throw null;
                } else {
                    EdgeNodeAdapter nodeAdapter = EdgeNodeAdapter.INSTANCE;
                    StringValueAdapter stringAdapter = Adapters.a;
                    // A repeated node overwrites the earlier one.
                    edgeNode = (EdgeNode)StringBuilderHelper.readNullable(new NullableSerializer(nodeAdapter, true), reader, adapters);
                    continue;
                }
            } else {
                string = (String)StringBuilderHelper.readValue(Adapters.a, reader, adapters);
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters adapters, Object obj) {
        CursorNodeEdge cursorNodeEdge = (CursorNodeEdge)obj;
        writer.name("cursor");
        Adapters.a.write(writer, adapters, cursorNodeEdge.cursor);
        writer.name("node");
        JsonAdapter nodeAdapter = EdgeNodeAdapter.INSTANCE;
        EdgeNode node = cursorNodeEdge.node;
        // A MapWriter takes the node directly. Any other writer gets it built as a map first and
        // then copied with writeAny.
        if (!(writer instanceof MapWriter)) {
            // Write the node into a map first, then copy that map into the target writer.
            MapWriter mapWriter = new MapWriter();
            mapWriter.beginObject();
            nodeAdapter.write(mapWriter, adapters, node);
            mapWriter.endObject();
            Object result = mapWriter.result();
            // Throws NullPointerException if the map writer produced no result.
            result.getClass();
            JsonWriterSupport.writeAny(writer, result);
        } else {
            writer.beginObject();
            nodeAdapter.write(writer, adapters, node);
            writer.endObject();
        }
    }
}

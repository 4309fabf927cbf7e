package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes CursorEdge as {"cursor": string, "node": object}. Both fields are required.
 */
public final class CursorNodeSerializer implements JsonAdapter {
    public static final CursorNodeSerializer INSTANCE = new CursorNodeSerializer();
    public static final List KEYS = CollectionsKt.listOf(new String[]{"cursor", "node"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig keyed) {
        String cursor = null;
        EdgeNode node = null;
        while (true) {
            // Index 0 is "cursor" and 1 is "node". Any other result ends reading, and the required
            // fields are checked, cursor first.
            int index = reader.selectName(KEYS);
            if (index != 0) {
                if (index != 1) {
                    if (cursor == null) {
                        JsonErrors.throwMissingField(reader, "cursor");
                        throw null;
                    }
                    if (node != null) {
                        // A repeated key keeps its last value.
                        return new CursorEdge(cursor, node);
                    }
                    JsonErrors.throwMissingField(reader, "node");
                    throw null;
                }
                node = (EdgeNode) JsonAdapterCalls.readObject(new ObjectWrapper(EdgeNodeAdapter.INSTANCE, false),
                        reader, keyed);
            } else {
                cursor = (String) JsonAdapterCalls.read(Adapters.stringAdapter, reader, keyed);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig keyed, Object obj) {
        CursorEdge cursorEdge = (CursorEdge) obj;
        writer.name("cursor");
        Adapters.stringAdapter.write(writer, keyed, cursorEdge.cursor);
        writer.name("node");
        JsonAdapter nodeAdapter = EdgeNodeAdapter.INSTANCE;
        EdgeNode node = cursorEdge.node;
        // The node is written inside begin/endObject on whatever writer is given, with no
        // buffering step.
        writer.beginObject();
        nodeAdapter.write(writer, keyed, node);
        writer.endObject();
    }
}

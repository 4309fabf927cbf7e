package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a paging edge made of a cursor and a node. Both fields are required.
 */
public final class EdgeJsonAdapter implements JsonAdapter {
    public static final EdgeJsonAdapter INSTANCE = new EdgeJsonAdapter();
    /**
     * The switch cases 0 and 1 match indexes into this list, so the order must stay cursor, node.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"cursor", "node"});

    @Override
    public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String cursor = null;
        MessageNode node = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    cursor = (String) StringBuilders.readValue(Adapters.STRING_ADAPTER, reader, customScalarAdapters);
                    break;
                case 1:
                    MessageAdapter5 messageAdapter = MessageAdapter5.INSTANCE;
                    UniversalAdapter stringAdapter = Adapters.STRING_ADAPTER;
                    // The node is read through MessageAdapter5 wrapped in NullableAdapter2 with
                    // false. A null result is later reported as a missing node.
                    node = (MessageNode) StringBuilders.readValueWith(new NullableAdapter2(messageAdapter, false), reader, customScalarAdapters);
                    break;
                default:
                    // The cursor is checked first, so when both are absent the error names the
                    // cursor.
                    if (cursor == null) {
                        JsonErrors.missingField(reader, "cursor");
                        throw null;
                    } else if (node == null) {
                        JsonErrors.missingField(reader, "node");
                        throw null;
                    } else {
                        return new Edge(cursor, node);
                    }
            }
        }
    }

    @Override
    public void write(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters, Object value) {
        Edge edge = (Edge) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        edge.getClass();
        jsonWriter.name("cursor");
        Adapters.STRING_ADAPTER.write(jsonWriter, customScalarAdapters, edge.cursor);
        jsonWriter.name("node");
        JsonAdapter messageAdapter = MessageAdapter5.INSTANCE;
        MessageNode node = edge.node;
        jsonWriter.beginObject();
        messageAdapter.write(jsonWriter, customScalarAdapters, node);
        jsonWriter.endArray();
    }
}

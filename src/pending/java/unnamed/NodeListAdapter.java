package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes NodeListData, whose only field, nodes, is required.
 */
public final class NodeListAdapter implements JsonAdapter {
    public static final NodeListAdapter INSTANCE = new NodeListAdapter();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("nodes");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig scalarAdapters) {
        reader.getClass();
        scalarAdapters.getClass();
        List list = null;
        // Every "nodes" entry is read and the last one wins; reading stops at the first name that
        // is not "nodes".
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            NodeAdapter nodeAdapter = NodeAdapter.INSTANCE;
            UniversalAdapter universalAdapter = Adapters.UNIVERSAL;
            NullableAdapter2 nullable = new NullableAdapter2(nodeAdapter, false);
            TypedDelegate typedDelegate = new TypedDelegate(nullable, 0);
            list = (List) StringBuilders2.readWithAdapter(typedDelegate, reader, scalarAdapters);
        }
        // A missing or null list is reported as a missing field.
        if (list != null) {
            return new NodeListData(list);
        }
        JsonErrors.missingField(reader, "nodes");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig scalarAdapters, Object value) {
        NodeListData nodeListData = (NodeListData) value;
        writer.getClass();
        scalarAdapters.getClass();
        nodeListData.getClass();
        writer.name("nodes");
        JsonAdapter nodeAdapter = NodeAdapter.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.UNIVERSAL;
        List list = (List) nodeListData.nodes;
        writer.beginArray();
        // Each element is written inside its own JSON object.
        for (Object node : list) {
            writer.beginObject();
            nodeAdapter.write(writer, scalarAdapters, node);
            writer.endObject();
        }
        writer.endArray();
    }
}

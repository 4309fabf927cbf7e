package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads a connection edge. Both cursor and node are required.
 */
public final class EdgeAdapter2 implements JsonAdapter {
    public static final EdgeAdapter2 INSTANCE = new EdgeAdapter2();
    public static final List NAMES = CollectionsKt.listOf(new String[]{"cursor", "node"});

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        ConversationNode conversationNode = null;
        while (true) {
            int index = jsonReader2.selectName(NAMES);
            if (index == 0) {
                str = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader2, keyedConfig);
            } else {
                if (index != 1) {
                    break;
                }
                UniversalAdapter universalAdapter = Adapters.stringAdapter;
                // node is read through readNested with the nullable wrapper. A null node ends in
                // the missing-field error below.
                conversationNode = (ConversationNode) StringBuilders.readNested(new NullableAdapter2(IdentifiedTypenameAdapter.INSTANCE, true), jsonReader2, keyedConfig);
            }
        }
        // cursor is checked before node, so when both are absent the error names cursor.
        if (str == null) {
            JsonErrors.missingField(jsonReader2, "cursor");
            throw null;
        }
        if (conversationNode != null) {
            return new ConnectionEdge(str, conversationNode);
        }
        JsonErrors.missingField(jsonReader2, "node");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        ConnectionEdge connectionEdge = (ConnectionEdge) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        connectionEdge.getClass();
        jsonWriter2.name("cursor");
        Adapters.stringAdapter.write(jsonWriter2, keyedConfig, connectionEdge.cursor);
        jsonWriter2.name("node");
        JsonAdapter nodeAdapter = IdentifiedTypenameAdapter.INSTANCE;
        ConversationNode node = connectionEdge.node;
        // In both branches beginObject and endObject surround nodeAdapter.write, so the node
        // adapter writes only the node's fields.
        if (!(jsonWriter2 instanceof MapWriter)) {
            // write the node into a map first, then emit that map as one value
            MapWriter mapWriter = new MapWriter();
            mapWriter.beginObject();
            nodeAdapter.write(mapWriter, keyedConfig, node);
            mapWriter.endObject();
            Object root = mapWriter.root();
            // A null root throws a NullPointerException here, before anything is written for node.
            root.getClass();
            ComposableWidgets.writeJsonValue(jsonWriter2, root);
        } else {
            jsonWriter2.beginObject();
            nodeAdapter.write(jsonWriter2, keyedConfig, node);
            jsonWriter2.endObject();
        }
    }
}

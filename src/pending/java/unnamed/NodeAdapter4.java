/*
 * Reads and writes an edge object with one node field. read loops while selectName matches node,
 * parsing it with ConversationNodeAdapter3 through NullableAdapter2, and wraps the result in an
 * Edge3. write emits the node name and then the node's fields inside beginObject and endObject.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NodeAdapter4 implements JsonAdapter {
    public static final NodeAdapter4 instance = new NodeAdapter4();
    public static final List fieldNames = CollectionsKt.listOf("node");
    @Override
    public final Object read(JsonResponseReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        ConversationNode3 node = null;
        while (reader.selectName(fieldNames) == 0) {
            ConversationNodeAdapter3 adapter = ConversationNodeAdapter3.instance;
            UniversalAdapter universalAdapter = Adapters.stringAdapter;
            // A later node field replaces an earlier one.
            node= (ConversationNode3) new NullableAdapter2(adapter, false).fromJson(reader, customScalarAdapters);
        }
        // When node is still null, the else branch always ends in a throw, either from
        // missingField or from throw null.
        if (node != null) {return new Edge3(node);}
        else {
            JsonErrors.missingField(reader, "node");
            throw null;
        }
    }
    @Override
    public final void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        Edge3 edge = (Edge3) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        edge.getClass();
        writer.name("node");
        JsonAdapter adapter = ConversationNodeAdapter3.instance;
        UniversalAdapter universalAdapter = Adapters.stringAdapter;
        ConversationNode3 node = edge.node;
        // No map buffering happens here: the node is written straight into this writer whatever
        // its type.
        writer.beginObject();
        adapter.write(writer, customScalarAdapters, node);
        writer.endObject();
    }
}

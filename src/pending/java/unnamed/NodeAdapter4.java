package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NodeAdapter4 implements Adapter {
    public static final NodeAdapter4 instance = new NodeAdapter4();
    public static final List fieldNames = CollectionsKt.listOf("node");
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        ConversationNode3 node = null;
        // Only index 0, the "node" key, is read; the loop ends at the first name not in
        // fieldNames, and a repeated "node" keeps the last value.
        while (reader.selectName(fieldNames) == 0) {
            ConversationNodeAdapter3 adapter = ConversationNodeAdapter3.instance;
            Adapter universalAdapter = Adapters.StringAdapter;
            node= (ConversationNode3) new ObjectAdapter(adapter, false).fromJson(reader, customScalarAdapters);
        }
        // A missing or null node is an error; throw null is reached only if missingField returns,
        // and then raises a NullPointerException.
        if (node != null) {return new Edge3(node);}
        else {
            Assertions.missingField(reader, "node");
            throw null;
        }
    }
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Edge3 edge = (Edge3) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        edge.getClass();
        writer.name("node");
        Adapter adapter = ConversationNodeAdapter3.instance;
        Adapter universalAdapter = Adapters.StringAdapter;
        ConversationNode3 node = edge.node;
        // The node's fields go inside one nested object.
        writer.beginObject();
        adapter.toJson(writer, customScalarAdapters, node);
        writer.endObject();
    }
}

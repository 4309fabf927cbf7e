/*
 * Reads and writes an Edge8 connection edge made of a required cursor string and a required
 * CommentNode. fromJson collects both fields by index until a name outside NAMES appears. It then
 * reports the first missing field, checking cursor before node. toJson writes cursor, then the
 * node through IdentifiedTypenameAdapter as one nested object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EdgeAdapter2 implements Adapter {
    public static final EdgeAdapter2 INSTANCE = new EdgeAdapter2();
    public static final List NAMES = CollectionsKt.listOf(new String[]{"cursor", "node"});

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        CommentNode conversationNode = null;
        while (true) {
            int index = jsonReader2.selectName(NAMES);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else {
                if (index != 1) {
                    break;
                }
                Adapter universalAdapter = Adapters.StringAdapter;
                // The node is read through an ObjectAdapter with buffered set to true. A repeated
                // node entry replaces the earlier one.
                conversationNode = (CommentNode) new ObjectAdapter(IdentifiedTypenameAdapter.INSTANCE, true).fromJson(jsonReader2, keyedConfig);
            }
        }
        // cursor is checked first, so when both fields are absent the error names cursor.
        if (str == null) {
            Assertions.missingField(jsonReader2, "cursor");
            throw null;
        }
        if (conversationNode != null) {
            return new Edge8(str, conversationNode);
        }
        Assertions.missingField(jsonReader2, "node");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        Edge8 connectionEdge = (Edge8) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        connectionEdge.getClass();
        jsonWriter2.name("cursor");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, connectionEdge.cursor);
        jsonWriter2.name("node");
        Adapter nodeAdapter = IdentifiedTypenameAdapter.INSTANCE;
        CommentNode node = connectionEdge.node;
        // Both branches put the node's fields inside their own object under the "node" key. With a
        // MapJsonWriter the fields go straight into a nested object.
        if (!(jsonWriter2 instanceof MapJsonWriter)) {
            // write the node into a map first, then emit that map as one value
            MapJsonWriter mapWriter = new MapJsonWriter();
            mapWriter.beginObject();
            nodeAdapter.toJson(mapWriter, keyedConfig, node);
            mapWriter.endObject();
            Object root = mapWriter.root();
            // root() is null-checked before being handed to writeAny, which writes the whole map
            // as the node value.
            root.getClass();
            JsonWriters.writeAny(jsonWriter2, root);
        } else {
            jsonWriter2.beginObject();
            nodeAdapter.toJson(jsonWriter2, keyedConfig, node);
            jsonWriter2.endObject();
        }
    }
}

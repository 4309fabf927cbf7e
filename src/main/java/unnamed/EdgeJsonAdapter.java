/*
 * Apollo adapter for a pagination edge holding a cursor string and a message node, built as an
 * Edge. fromJson reads keys by their index in RESPONSE_NAMES and hands the node object to
 * MessageAdapter5, wrapped in an ObjectAdapter whose buffering flag is false. toJson mirrors this,
 * opening and closing the node object itself around the MessageAdapter5 call.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EdgeJsonAdapter implements Adapter {
    public static final EdgeJsonAdapter INSTANCE = new EdgeJsonAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"cursor", "node"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String cursor = null;
        MessageNode node = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    cursor = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    MessageAdapter5 messageAdapter = MessageAdapter5.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    // ObjectAdapter handles the braces of the nested node, so MessageAdapter5 only
                    // sees the node's fields.
                    node = (MessageNode) new ObjectAdapter(messageAdapter, false).fromJson(reader, customScalarAdapters);
                    break;
                // Both fields are required: reading ends at an index outside the list, and a null
                // cursor or node is reported through missingField before any Edge is built.
                default:
                    if (cursor == null) {
                        Assertions.missingField(reader, "cursor");
                        throw null;
                    } else if (node == null) {
                        Assertions.missingField(reader, "node");
                        throw null;
                    } else {
                        return new Edge(cursor, node);
                    }
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Edge edge = (Edge) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        // These getClass calls act as null checks on the writer, the adapters and the edge before
        // any output.
        edge.getClass();
        jsonWriter.name("cursor");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, edge.cursor);
        jsonWriter.name("node");
        Adapter messageAdapter = MessageAdapter5.INSTANCE;
        MessageNode node = edge.node;
        // beginObject and endObject wrap the node here, matching the ObjectAdapter used on read,
        // so the node round-trips as a nested object.
        jsonWriter.beginObject();
        messageAdapter.toJson(jsonWriter, customScalarAdapters, node);
        jsonWriter.endObject();
    }
}

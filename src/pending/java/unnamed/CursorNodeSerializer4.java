package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes Edge5 as an object with the fields "cursor" and "node".
 */
public final class CursorNodeSerializer4 implements Adapter {
    public static final CursorNodeSerializer4 INSTANCE = new CursorNodeSerializer4();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"cursor", "node"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        String cursor = null;
        ConversationPickerNode conversationPickerNode = null;
        while (true) {
            // The index refers to RESPONSE_NAMES: 0 is cursor and 1 is node. Any other result ends
            // the loop, so keep the list order matching these branches.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                Adapter universalAdapter = Adapters.StringAdapter;
                // Node goes through a nullable wrapper. An explicit null leaves it null, which is
                // then reported as missing.
                conversationPickerNode = (ConversationPickerNode) new ObjectAdapter(ConversationPickerNodeAdapter.INSTANCE, true).fromJson(reader, config);
            } else {
                cursor = (String) Adapters.StringAdapter.fromJson(reader, config);
            }
        }
        // Both fields are required. When both are absent, cursor is reported first.
        if (cursor == null) {
            Assertions.missingField(reader, "cursor");
            throw null;
        }
        if (conversationPickerNode != null) {
            return new Edge5(cursor, conversationPickerNode);
        }
        Assertions.missingField(reader, "node");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object item) throws IOException {
        Edge5 edge = (Edge5) item;
        writer.getClass();
        config.getClass();
        edge.getClass();
        writer.name("cursor");
        Adapters.StringAdapter.toJson(writer, config, edge.cursor);
        writer.name("node");
        ConversationPickerNodeAdapter conversationPickerNodeAdapter = ConversationPickerNodeAdapter.INSTANCE;
        ConversationPickerNode conversationPickerNode = edge.node;
        // A MapJsonWriter gets the node object written straight into it. Any other writer
        // receives the node built in a buffer and copied over as one value.
        if (writer instanceof MapJsonWriter) {
            writer.beginObject();
            conversationPickerNodeAdapter.toJson(writer, config, conversationPickerNode);
            writer.endObject();
        } else {
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            conversationPickerNodeAdapter.toJson(bufferedJsonWriter, config, conversationPickerNode);
            bufferedJsonWriter.endObject();
            Object value = bufferedJsonWriter.getValue();
            value.getClass();
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value);
        }
    }
}

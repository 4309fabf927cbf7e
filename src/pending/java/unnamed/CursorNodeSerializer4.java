/*
 * Reads and writes a JSON edge object holding a string cursor and a required node, as an Edge5.
 * read loops over RESPONSE_NAMES, storing the cursor at index 0 and the node at index 1, and stops
 * at any other index. It then reports whichever of the two fields is missing. write emits both
 * fields and sends the node through a BufferedJsonWriter when the given writer is not one already.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CursorNodeSerializer4 implements JsonAdapter {
    public static final CursorNodeSerializer4 INSTANCE = new CursorNodeSerializer4();
    /**
     * The order of these names fixes the indices that read switches on: 0 for cursor, 1 for node.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"cursor", "node"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        // The getClass calls serve as null checks and throw NullPointerException on a null reader
        // or config.
        reader.getClass();
        config.getClass();
        String cursor = null;
        ConversationPickerNode conversationPickerNode = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                UniversalAdapter universalAdapter = Adapters.StringAdapter;
                conversationPickerNode = (ConversationPickerNode) new NullableAdapter2(ConversationPickerNodeAdapter.INSTANCE, true).fromJson(reader, config);
            } else {
                cursor = (String) Adapters.StringAdapter.fromJson(reader, config);
            }
        }
        if (cursor == null) {
            JsonErrors.missingField(reader, "cursor");
            // Reached only if missingField returns; throwing null then raises a
            // NullPointerException.
            throw null;
        }
        if (conversationPickerNode != null) {
            return new Edge5(cursor, conversationPickerNode);
        }
        JsonErrors.missingField(reader, "node");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object item) {
        Edge5 edge = (Edge5) item;
        writer.getClass();
        config.getClass();
        edge.getClass();
        writer.name("cursor");
        Adapters.StringAdapter.write(writer, config, edge.cursor);
        writer.name("node");
        ConversationPickerNodeAdapter conversationPickerNodeAdapter = ConversationPickerNodeAdapter.INSTANCE;
        ConversationPickerNode conversationPickerNode = edge.node;
        // A buffered writer takes the node object directly; any other writer gets it as a value
        // built in a temporary BufferedJsonWriter and copied in by
        // ComposableWidgets.writeJsonValue.
        if (writer instanceof BufferedJsonWriter) {
            writer.beginObject();
            conversationPickerNodeAdapter.write(writer, config, conversationPickerNode);
            writer.endObject();
        } else {
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            conversationPickerNodeAdapter.write(bufferedJsonWriter, config, conversationPickerNode);
            bufferedJsonWriter.endObject();
            Object value = bufferedJsonWriter.getValue();
            value.getClass();
            ComposableWidgets.writeJsonValue(writer, value);
        }
    }
}

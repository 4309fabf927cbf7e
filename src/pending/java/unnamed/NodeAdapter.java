package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * node is required. A missing key or a null value makes read fail instead of returning a
 * NodeWrapper.
 */
public final class NodeAdapter implements JsonAdapter {
    public static final NodeAdapter INSTANCE = new NodeAdapter();
    public static final List fieldNames = CollectionsKt.listOf("node");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        Message4 node = null;
        // A repeated "node" key overwrites the earlier value. The loop ends at the first name
        // other than "node".
        while (reader.selectName(fieldNames) == 0) {
            ScalarAdapter adapters = Adapters.UNIVERSAL;
            node = (Message4) StringBuilders.read(new NullableAdapter2(MessageAdapter.INSTANCE, true), reader, customScalarAdapters);
        }
        if (node != null) {
            return new NodeWrapper(node);
        }
        JsonErrors.missingField(reader, "node");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        NodeWrapper value2 = (NodeWrapper) value;
        writer.getClass();
        customScalarAdapters.getClass();
        value2.getClass();
        writer.name("node");
        JsonAdapter messageAdapter = MessageAdapter.INSTANCE;
        ScalarAdapter adapters = Adapters.UNIVERSAL;
        Message4 node = value2.node;
        // A writer that is not a BufferedJsonWriter gets the message object built in a buffered
        // writer first, then copied as one value via writeJsonValue. A BufferedJsonWriter is
        // written to directly.
        if (!(writer instanceof BufferedJsonWriter)) {
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            messageAdapter.write(bufferedJsonWriter, customScalarAdapters, node);
            bufferedJsonWriter.endObject();
            Object buildValue = bufferedJsonWriter.buildValue();
            buildValue.getClass();
            ComposableWidgets.writeJsonValue(writer, buildValue);
            return;
        }
        writer.beginObject();
        messageAdapter.write(writer, customScalarAdapters, node);
        writer.endObject();
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NodeAdapter3 implements JsonAdapter {
    public static final NodeAdapter3 instance = new NodeAdapter3();
    public static final List fieldNames = CollectionsKt.listOf("node");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        ActivityNode node = null;
        // Only the "node" key is read. A repeated key keeps the last value, and the first other
        // index ends the loop.
        while (reader.selectName(fieldNames) == 0) {
            node = (ActivityNode) StringBuilders.readObject(new NullableAdapter2(ActivitySerializer.instance, true), reader, config);
        }
        // node is required.
        if (node == null) {
            JsonErrors.missingField(reader, "node");
            throw null;
        }
        return new GraphEdge(node);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        GraphEdge edge = (GraphEdge) value;
        writer.getClass();
        config.getClass();
        edge.getClass();
        writer.name("node");
        JsonAdapter nodeAdapter = ActivitySerializer.instance;
        ActivityNode node = edge.node;
        // A writer that is not a BufferedJsonWriter gets the node built in a temporary buffer and
        // copied in as one value. A buffered writer receives it directly.
        if (!(writer instanceof BufferedJsonWriter)) {
            BufferedJsonWriter buffered = new BufferedJsonWriter();
            buffered.beginObject();
            nodeAdapter.write(buffered, config, node);
            buffered.endArray();
            Object json = buffered.buildValue();
            json.getClass();
            ComposableWidgets.writeJsonValue(writer, json);
        } else {
            writer.beginObject();
            nodeAdapter.write(writer, config, node);
            writer.endArray();
        }
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Converts Edge7 to and from a JSON object whose only field is "node".
 */
public final class NodeCodec implements JsonAdapter {
    public static final NodeCodec INSTANCE = new NodeCodec();
    public static final List<String> KEYS;

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        ContactNode4 node = null;
        while (true) {
            // selectName gives 0 only for "node", and any other result ends the read. A missing
            // node, or one given as JSON null, leaves node null and fails through missingField.
            if (reader.selectName(KEYS) != 0) {
                if (node == null) {
                    JsonErrors.missingField(reader, "node");
                    throw null;
                }
                return new Edge7(node);
            }
            ContactItemAdapter3 adapter = ContactItemAdapter3.INSTANCE;
            ActivityStatusMapper statusMapper = Adapters.statusMapper;
            // If "node" appears more than once, the last value wins.
            node = (ContactNode4) StringBuilders.readValue(new NullableAdapter2(adapter, true), reader, customScalarAdapters);
        }
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Edge7 edge = (Edge7) value;
        writer.getClass();
        customScalarAdapters.getClass();
        edge.getClass();
        writer.name("node");
        JsonAdapter adapter = ContactItemAdapter3.INSTANCE;
        ActivityStatusMapper statusMapper = Adapters.statusMapper;
        ContactNode4 node = edge.node;
        if (!(writer instanceof BufferedJsonWriter)) {
            // build the object in a buffer first, then write it as one value
            BufferedJsonWriter bufferedWriter = new BufferedJsonWriter();
            bufferedWriter.beginObject();
            adapter.write(bufferedWriter, customScalarAdapters, node);
            bufferedWriter.endObject();
            Object result = bufferedWriter.result();
            result.getClass();
            ComposableWidgets.writeJsonValue(writer, result);
        } else {
            // A BufferedJsonWriter already collects the value, so the object is written to it
            // directly.
            writer.beginObject();
            adapter.write(writer, customScalarAdapters, node);
            writer.endObject();
        }
    }

    static {
        List list = CollectionsKt.listOf("node");
        KEYS = list;
    }
}

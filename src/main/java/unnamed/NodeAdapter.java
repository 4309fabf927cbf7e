/*
 * Converts between JSON and NodeWrapper, whose one required field node holds a Message4 handled by
 * MessageAdapter inside an ObjectAdapter. Reading loops on selectName, keeps the last node it
 * reads, and fails through missingField if none was read. Writing emits the node name and then the
 * message object, either directly or through a buffered MapJsonWriter.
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

public final class NodeAdapter implements Adapter {
    public static final NodeAdapter INSTANCE = new NodeAdapter();
    /**
     * selectName returns 0 for node; any other value leaves the read loop.
     */
    public static final List fieldNames = CollectionsKt.listOf("node");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        Message4 node = null;
        while (reader.selectName(fieldNames) == 0) {
            Adapter adapters = Adapters.AnyAdapter;
            node = (Message4) new ObjectAdapter(MessageAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
        }
        if (node != null) {
            return new NodeWrapper(node);
        }
        // missingField reports the absent node by throwing, so the throw below is not reached.
        Assertions.missingField(reader, "node");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value that is not a NodeWrapper fails this cast with ClassCastException.
        NodeWrapper value2 = (NodeWrapper) value;
        writer.getClass();
        customScalarAdapters.getClass();
        value2.getClass();
        writer.name("node");
        Adapter messageAdapter = MessageAdapter.INSTANCE;
        Adapter adapters = Adapters.AnyAdapter;
        Message4 node = value2.node;
        // A writer that is not a MapJsonWriter gets the message object built in a buffered
        // writer first, then copied as one value via writeJsonValue. A MapJsonWriter is
        // written to directly.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            messageAdapter.toJson(bufferedJsonWriter, customScalarAdapters, node);
            bufferedJsonWriter.endObject();
            Object buildValue = bufferedJsonWriter.root();
            // getClass() makes a null root fail here before anything is written to the target
            // writer.
            buildValue.getClass();
            JsonWriters.writeAny(writer, buildValue);
            return;
        }
        // On the direct path this method supplies the braces, so MessageAdapter writes only the
        // fields inside them.
        writer.beginObject();
        messageAdapter.toJson(writer, customScalarAdapters, node);
        writer.endObject();
    }
}

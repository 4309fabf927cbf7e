/*
 * Maps a JSON object with one required nodes array to NodeListData, reading each element as an
 * object through NodeAdapter. fromJson keeps reading while the next field is nodes and fails when
 * none was seen. toJson writes the array back with each node wrapped in its own JSON object.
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
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NodeListAdapter implements Adapter {
    public static final NodeListAdapter INSTANCE = new NodeListAdapter();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("nodes");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
        reader.getClass();
        scalarAdapters.getClass();
        List list = null;
        // The loop stops at the first name other than nodes; if nodes appears twice, the later
        // array replaces the earlier one.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            NodeAdapter nodeAdapter = NodeAdapter.INSTANCE;
            Adapter universalAdapter = Adapters.AnyAdapter;
            ObjectAdapter nullable = new ObjectAdapter(nodeAdapter, false);
            // ListAdapter applies the object adapter to each array element in order, so list keeps
            // the JSON element order.
            ListAdapter typedDelegate = new ListAdapter(nullable);
            list = (List) typedDelegate.fromJson(reader, scalarAdapters);
        }
        // list stays null only when no nodes field was read; an empty array still counts as
        // present and gives a NodeListData with no nodes.
        if (list != null) {
            return new NodeListData(list);
        }
        Assertions.missingField(reader, "nodes");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        NodeListData nodeListData = (NodeListData) value;
        writer.getClass();
        scalarAdapters.getClass();
        nodeListData.getClass();
        writer.name("nodes");
        Adapter nodeAdapter = NodeAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.AnyAdapter;
        List list = (List) nodeListData.nodes;
        writer.beginArray();
        for (Object node : list) {
            // Each node gets its own begin and end object calls so its fields come out nested the
            // way fromJson's ObjectAdapter expects them.
            writer.beginObject();
            nodeAdapter.toJson(writer, scalarAdapters, node);
            writer.endObject();
        }
        writer.endArray();
    }
}

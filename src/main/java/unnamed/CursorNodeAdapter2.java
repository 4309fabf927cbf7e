/*
 * Converts between JSON and a CursorNode that holds a string cursor and a nested TaskData node,
 * and both are required. Reading loops over field names, fills whichever of the two it sees, and
 * builds the result once the names run out. Writing emits the cursor and then the node, handing
 * the node object to TaskDataAdapter. One shared INSTANCE serves every call, and FIELD_NAMES fixes
 * which index each name maps to.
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

public final class CursorNodeAdapter2 implements Adapter {
    public static final CursorNodeAdapter2 INSTANCE = new CursorNodeAdapter2();
    /**
     * Order matters: selectName returns the position in this list, so index 0 means cursor and 1
     * means node.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"cursor", "node"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        String str = null;
        TaskData nodeType = null;
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
            } else if (index != 1) {
                if (str == null) {
                    Assertions.missingField(jsonReader, "cursor");
                    throw null;
                } else if (nodeType != null) {
                    return new CursorNode(str, nodeType);
                } else {
                    Assertions.missingField(jsonReader, "node");
                    throw null;
                }
            } else {
                // ObjectAdapter handles the braces around the node, so TaskDataAdapter only reads
                // the node's own fields.
                nodeType = (TaskData) new ObjectAdapter(TaskDataAdapter.INSTANCE, true).fromJson(jsonReader, keyedConfig);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        CursorNode cursorNode = (CursorNode) value;
        jsonWriter.name("cursor");
        Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, cursorNode.cursor);
        jsonWriter.name("node");
        Adapter nodeAdapter = TaskDataAdapter.INSTANCE;
        TaskData node = cursorNode.node;
        // A MapJsonWriter already builds in memory, so the node goes straight into it. Any other
        // writer gets the map copied out through AnyAdapter, which needs no custom scalars, hence
        // Empty.
        if (!(jsonWriter instanceof MapJsonWriter)) {
            // Write the object into a buffer first, then copy the buffered value out
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            nodeAdapter.toJson(bufferedJsonWriter, keyedConfig, node);
            bufferedJsonWriter.endObject();
            Object obj = bufferedJsonWriter.root();
            Adapters.AnyAdapter.toJson(jsonWriter, CustomScalarAdapters.Empty, obj);
            return;
        }
        jsonWriter.beginObject();
        nodeAdapter.toJson(jsonWriter, keyedConfig, node);
        jsonWriter.endObject();
    }
}

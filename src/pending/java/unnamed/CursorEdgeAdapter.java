package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * An edge with an opaque cursor string and a node object. Both are required when reading.
 */
public final class CursorEdgeAdapter implements Adapter {

    public static final CursorEdgeAdapter instance = new CursorEdgeAdapter();

    public static final List responseNames = CollectionsKt.listOf("cursor", "node");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customKeyedConfig) throws IOException {
        jsonReader.getClass();
        customKeyedConfig.getClass();

        String cursor = null;
        EdgeNode node = null;
        while (true) {
            int index = jsonReader.selectName(responseNames);

            // The loop stops at the first name other than cursor or node. A later duplicate
            // overwrites the earlier value.
            if (index == 0) {
                cursor = (String) Adapters.StringAdapter.fromJson(jsonReader, customKeyedConfig);
            } else if (index != 1) {
                break;
            } else {
                Adapter adapter = EdgeNodeAdapter.INSTANCE;
                Adapter schemaLoader = Adapters.StringAdapter;
                // A JSON null here leaves node null, which then fails the required check below.
                node = (EdgeNode) new ObjectWrappingAdapter(adapter, true).fromJson(jsonReader, customKeyedConfig);
            }
        }

        // Cursor is checked before node, so when both are missing the error names cursor.
        if (cursor == null) {
            Assertions.missingField(jsonReader, "cursor");
            throw null;
        }

        if (node != null) {
            return new CursorEdge(cursor, node);
        }
        Assertions.missingField(jsonReader, "node");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customKeyedConfig, Object obj) throws IOException {
        CursorEdge cursorEdge = (CursorEdge) obj;
        jsonWriter.getClass();
        customKeyedConfig.getClass();
        cursorEdge.getClass();

        jsonWriter.name("cursor");
        Adapter schemaLoader = Adapters.StringAdapter;
        schemaLoader.toJson(jsonWriter, customKeyedConfig, cursorEdge.cursor);

        jsonWriter.name("node");
        Adapter adapter = EdgeNodeAdapter.INSTANCE;
        EdgeNode value = cursorEdge.node;
        // Other writers receive the node as a value built in a MapJsonWriter and copied over.
        // A MapJsonWriter receives it directly. Both paths wrap the fields in one object.
        if (!(jsonWriter instanceof MapJsonWriter)) {
            // Buffer the node first, then copy the result into the target writer
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            adapter.toJson(bufferedJsonWriter, customKeyedConfig, value);
            bufferedJsonWriter.endObject();
            Object result = bufferedJsonWriter.root();
            // The buffered result must not be null; getClass throws NullPointerException if it is.
            result.getClass();
            Adapters.AnyAdapter.toJson(jsonWriter, CustomScalarAdapters.Empty, result);
            return;
        }

        jsonWriter.beginObject();
        adapter.toJson(jsonWriter, customKeyedConfig, value);
        jsonWriter.endObject();
    }
}

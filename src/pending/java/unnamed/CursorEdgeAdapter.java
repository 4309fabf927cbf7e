/*
 * Converts a pagination edge, a cursor string plus a node object, between JSON and CursorEdge.
 * read keeps the last value seen for each listed name and requires both; cursor is checked first,
 * so an edge missing both reports cursor. write emits both fields and wraps the node in its own
 * object. When the target writer is not a BufferedJsonWriter, the node is first built in a
 * temporary buffer and its result is copied across.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CursorEdgeAdapter implements JsonAdapter {

    public static final CursorEdgeAdapter instance = new CursorEdgeAdapter();

    public static final List responseNames = CollectionsKt.listOf("cursor", "node");

    @Override
    public final Object read(JsonReader jsonReader, KeyedConfig customKeyedConfig) {
        jsonReader.getClass();
        customKeyedConfig.getClass();

        String cursor = null;
        EdgeNode node = null;
        while (true) {
            int index = jsonReader.selectName(responseNames);

            // Index 0 is cursor and 1 is node; any other index stops the loop.
            if (index == 0) {
                cursor = (String) Adapters.adapter.fromJson(jsonReader, customKeyedConfig);
            } else if (index != 1) {
                break;
            } else {
                JsonAdapter adapter = EdgeNodeAdapter.INSTANCE;
                UniversalAdapter schemaLoader = Adapters.adapter;
                node = (EdgeNode) new ObjectWrappingAdapter(adapter, true).fromJson(jsonReader, customKeyedConfig);
            }
        }

        if (cursor == null) {
            JsonErrors.throwMissingField(jsonReader, "cursor");
            // throw null only gives the path the exit the language requires after the
            // missing-field report.
            throw null;
        }

        if (node != null) {
            return new CursorEdge(cursor, node);
        }
        JsonErrors.throwMissingField(jsonReader, "node");
        throw null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, KeyedConfig customKeyedConfig, Object obj) {
        CursorEdge cursorEdge = (CursorEdge) obj;
        jsonWriter.getClass();
        customKeyedConfig.getClass();
        cursorEdge.getClass();

        jsonWriter.name("cursor");
        UniversalAdapter schemaLoader = Adapters.adapter;
        schemaLoader.write(jsonWriter, customKeyedConfig, cursorEdge.cursor);

        jsonWriter.name("node");
        JsonAdapter adapter = EdgeNodeAdapter.INSTANCE;
        EdgeNode value = cursorEdge.node;
        if (!(jsonWriter instanceof BufferedJsonWriter)) {
            // Buffer the node first, then copy the result into the target writer
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            adapter.write(bufferedJsonWriter, customKeyedConfig, value);
            bufferedJsonWriter.endObject();
            Object result = bufferedJsonWriter.getResult();
            // getClass serves as a null check, so a null result stops with a NullPointerException
            // before anything is copied.
            result.getClass();
            ComposableWidgets.writeJsonValue(jsonWriter, result);
            return;
        }

        // A BufferedJsonWriter target takes the node directly, between its own beginObject and
        // endObject.
        jsonWriter.beginObject();
        adapter.write(jsonWriter, customKeyedConfig, value);
        jsonWriter.endObject();
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CursorNodeAdapter2 implements JsonAdapter {
    public static final CursorNodeAdapter2 INSTANCE = new CursorNodeAdapter2();
    /**
     * Positions matter: read maps index 0 to cursor and index 1 to node.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"cursor", "node"});

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        String str = null;
        NodeType nodeType = null;
        while (true) {
            // Any index other than 0 or 1 ends the object, and both fields must have been seen by
            // then. A repeated key keeps the last value.
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index == 0) {
                str = (String) Helpers.fromJsonValue(Adapters.STRING, jsonReader, keyedConfig);
            } else if (index != 1) {
                // cursor is checked before node, so when both are absent the error names cursor.
                if (str == null) {
                    JsonErrors.missingField(jsonReader, "cursor");
                    // If missingField returns, throw null still ends the read with a
                    // NullPointerException.
                    throw null;
                } else if (nodeType != null) {
                    return new CursorNode(str, nodeType);
                } else {
                    JsonErrors.missingField(jsonReader, "node");
                    throw null;
                }
            } else {
                nodeType = (NodeType) Helpers.fromJsonObject(new NullableAdapter2(TaskDataAdapter.INSTANCE, true), jsonReader, keyedConfig);
            }
        }
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object value) {
        CursorNode cursorNode = (CursorNode) value;
        // Fields are written in the same order as FIELD_NAMES.
        jsonWriter.name("cursor");
        Adapters.STRING.write(jsonWriter, keyedConfig, cursorNode.cursor);
        jsonWriter.name("node");
        JsonAdapter nodeAdapter = TaskDataAdapter.INSTANCE;
        NodeType node = cursorNode.node;
        if (!(jsonWriter instanceof BufferedJsonWriter)) {
            // Write the object into a buffer first, then copy the buffered value out
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            nodeAdapter.write(bufferedJsonWriter, keyedConfig, node);
            bufferedJsonWriter.endArray();
            Object obj = bufferedJsonWriter.root();
            ComposableWidgets.writeJsonValue(jsonWriter, obj);
            return;
        }
        jsonWriter.beginObject();
        nodeAdapter.write(jsonWriter, keyedConfig, node);
        jsonWriter.endArray();
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes an edge object. Both "cursor" and "node" are required; a duplicate field
 * overwrites the earlier value.
 */
public final class CursorNodeSerializer2 implements JsonAdapter {
    public static final CursorNodeSerializer2 INSTANCE = new CursorNodeSerializer2();
    public static final List<String> fieldNames = CollectionsKt.listOf("cursor", "node");

    @Override
    public Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        jsonReader.getClass();
        keyedConfig.getClass();
        String str = null;
        ContactNode contactNode = null;
        while (true) {
            // 0 and 1 are positions in fieldNames. Any other result ends reading and checks the
            // required fields.
            int selectName = jsonReader.selectName(fieldNames);
            if (selectName == 0) {
                str = (String) StringBuilders.readValue(CoreAdapters.stringAdapter, jsonReader, keyedConfig);
            } else if (selectName != 1) {
                if (str != null) {
                    if (contactNode != null) {
                        return new Edge11(str, contactNode);
                    }
                    // throw null is reached only if missingField returns, and then raises
                    // NullPointerException.
                    JsonErrors.missingField(jsonReader, "node");
                    throw null;
                }
                JsonErrors.missingField(jsonReader, "cursor");
                throw null;
            } else {
                UniversalAdapter stringAdapter = CoreAdapters.stringAdapter;
                contactNode = (ContactNode) StringBuilders.readObject(new NullableAdapter2(PhoneNumberAdapter4.INSTANCE, false), jsonReader, keyedConfig);
            }
        }
    }

    @Override
    public void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object obj) {
        jsonWriter.getClass();
        keyedConfig.getClass();
        Edge11 edge11 = (Edge11) obj;
        edge11.getClass();
        jsonWriter.name("cursor");
        CoreAdapters.stringAdapter.write(jsonWriter, keyedConfig, edge11.cursor);
        jsonWriter.name("node");
        // node is written inside its own object braces, matching the nested readObject on the read
        // side.
        jsonWriter.beginObject();
        PhoneNumberAdapter4.INSTANCE.write(jsonWriter, keyedConfig, edge11.node);
        jsonWriter.endObject();
    }
}

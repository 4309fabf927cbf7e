/*
 * Converts an edge object with a required "cursor" string and a required "node" object to and from
 * Edge11. fromJson reads the two fields in any order until an unlisted name or the end of the
 * object, then checks that both were seen. On reading, the node goes through ObjectAdapter around
 * PhoneNumberAdapter4. On writing, toJson opens and closes the node object itself around
 * PhoneNumberAdapter4.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CursorNodeSerializer2 implements Adapter {
    public static final CursorNodeSerializer2 INSTANCE = new CursorNodeSerializer2();
    public static final List<String> fieldNames = CollectionsKt.listOf("cursor", "node");

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        // These getClass calls throw NullPointerException on a null reader or config before any
        // parsing starts.
        jsonReader.getClass();
        keyedConfig.getClass();
        String str = null;
        ContactNode contactNode = null;
        while (true) {
            int selectName = jsonReader.selectName(fieldNames);
            if (selectName == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
            } else if (selectName != 1) {
                if (str != null) {
                    if (contactNode != null) {
                        return new Edge11(str, contactNode);
                    }
                    Assertions.missingField(jsonReader, "node");
                    throw null;
                }
                Assertions.missingField(jsonReader, "cursor");
                throw null;
            } else {
                Adapter stringAdapter = Adapters.StringAdapter;
                contactNode = (ContactNode) new ObjectAdapter(PhoneNumberAdapter4.INSTANCE, false).fromJson(jsonReader, keyedConfig);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        jsonWriter.getClass();
        keyedConfig.getClass();
        Edge11 edge11 = (Edge11) obj;
        edge11.getClass();
        jsonWriter.name("cursor");
        Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, edge11.cursor);
        jsonWriter.name("node");
        // The node's braces are written here around PhoneNumberAdapter4's output, while reading
        // goes through ObjectAdapter instead.
        jsonWriter.beginObject();
        PhoneNumberAdapter4.INSTANCE.toJson(jsonWriter, keyedConfig, edge11.node);
        jsonWriter.endObject();
    }
}

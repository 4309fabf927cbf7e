/*
 * Converts between a JSON object with the string fields id and displayName and an AssignedByInfo.
 * Names are read in any order and written as id and then displayName. fromJson keeps the last
 * value seen for each name and checks that both are present only when the object's names run out.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdDisplayNameAdapter5 implements Adapter {
    /**
     * A single shared instance; the adapter keeps no state between calls.
     */
    public static final IdDisplayNameAdapter5 instance = new IdDisplayNameAdapter5();
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "displayName"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String s = null;
        String displayName = null;
        while (true) {
            // Index 0 stores id, index 1 stores displayName, and any other index finishes the
            // object.
            int index = reader.selectName(IdDisplayNameAdapter5.fieldNames);
            if (index != 0) {
                if (index != 1) {
                    // Both fields are required. For input with only displayName, the id check
                    // fails first and missingField throws, so throw null is never reached.
                    if (s == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (displayName == null) {
                        Assertions.missingField(reader, "displayName");
                        throw null;
                    }
                    return new AssignedByInfo(s, displayName);
                }
                displayName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            s = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast throws ClassCastException for any value that is not an AssignedByInfo.
        AssignedByInfo value1 = (AssignedByInfo) value;
        writer.getClass();
        customScalarAdapters.getClass();
        value1.getClass();
        writer.name("id");
        Adapter universalAdapter1 = Adapters.StringAdapter;
        universalAdapter1.toJson(writer, customScalarAdapters, value1.id);
        writer.name("displayName");
        universalAdapter1.toJson(writer, customScalarAdapters, value1.displayName);
    }
}

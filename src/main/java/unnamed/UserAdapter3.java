/*
 * Reads and writes a UserSummary2 as a JSON object with the string fields "id" and "displayName".
 * fromJson collects both values until selectName gives an index other than 0 or 1, and then
 * requires each value to be present. toJson writes the two names in the same order and does not
 * open or close the object.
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

public final class UserAdapter3 implements Adapter {
    public static final UserAdapter3 INSTANCE = new UserAdapter3();
    public static final List<String> RESPONSE_KEYS = CollectionsKt.listOf(new String[]{"id", "displayName"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String displayName = null;
        while (true) {
            int idx = reader.selectName(RESPONSE_KEYS);
            if (idx != 0) {
                if (idx != 1) {
                    // Any index other than 0 or 1 ends the reading. Before that, a repeated key
                    // overwrites the earlier value.
                    break;
                }
                displayName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // id is checked before displayName, so an object missing both fields reports "id".
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (displayName != null) {
            return new UserSummary2(id, displayName);
        }
        Assertions.missingField(reader, "displayName");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        UserSummary2 user = (UserSummary2) value;
        writer.getClass();
        customScalarAdapters.getClass();
        user.getClass();
        writer.name("id");
        // The same StringAdapter reference writes both fields.
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, customScalarAdapters, user.id);
        writer.name("displayName");
        universalAdapter.toJson(writer, customScalarAdapters, user.displayName);
    }
}

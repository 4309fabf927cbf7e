/*
 * Converts between UnassignedBy and a JSON object with the string fields "id" and "displayName".
 * fromJson loops over selectName with FIELD_NAMES, storing index 0 as id and index 1 as
 * displayName, and stops on any other result. Both values are required. toJson writes the same two
 * names in the same order through the String adapter.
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

public final class UserFieldsAdapter implements Adapter {
    public static final UserFieldsAdapter INSTANCE = new UserFieldsAdapter();
    /**
     * A second name for the same singleton object.
     */
    public static final UserFieldsAdapter instance = INSTANCE;
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName"});

    @Override
    public final UnassignedBy fromJson(JsonReader JsonReader, CustomScalarAdapters context) throws IOException {
        JsonReader.getClass();
        context.getClass();
        String id = null;
        String displayName = null;
        while (true) {
            int selectName = JsonReader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // A repeated key overwrites the earlier value, since the loop keeps reading
                    // until a name falls outside the list.
                    break;
                }
                displayName = (String) Adapters.StringAdapter.fromJson(JsonReader, context);
            } else {
                id = (String) Adapters.StringAdapter.fromJson(JsonReader, context);
            }
        }
        // id is checked first, so an object lacking both fields reports "id"; the throw after
        // missingField only ends the branch for the compiler.
        if (id == null) {
            Assertions.missingField(JsonReader, "id");
            throw null;
        } else if (displayName != null) {
            return new UnassignedBy(id, displayName);
        } else {
            Assertions.missingField(JsonReader, "displayName");
            throw null;
        }
    }

    @Override
    public final void toJson(JsonWriter JsonWriter, CustomScalarAdapters context, Object value) throws IOException {
        UnassignedBy po = (UnassignedBy) value;
        JsonWriter.getClass();
        context.getClass();
        po.getClass();
        // Nothing here checks for null values, so the output always holds both names, in the order
        // of FIELD_NAMES.
        JsonWriter.name("id");
        Adapter a = Adapters.StringAdapter;
        a.toJson(JsonWriter, context, po.id);
        JsonWriter.name("displayName");
        a.toJson(JsonWriter, context, po.displayName);
    }
}

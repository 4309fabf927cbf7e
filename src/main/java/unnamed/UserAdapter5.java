/*
 * Reads and writes a user object with a required string id and displayName, producing User2.
 * fromJson loops over names matched against fieldNames and keeps the latest value for each. On any
 * other result it checks both fields and builds the user. toJson writes id, then displayName.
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

public final class UserAdapter5 implements Adapter {
    public static final UserAdapter5 instance = new UserAdapter5();
    public static final List fieldNames = CollectionsKt.listOf("id", "displayName");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        // The getClass calls only force an early NullPointerException when an argument is null.
        reader.getClass();
        config.getClass();
        String id = null;
        String displayName = null;
        while (true) {
            // 0 is id and 1 is displayName; any other result stops reading and moves to the
            // checks.
            int index = reader.selectName(fieldNames);
            if (index != 0) {
                if (index != 1) {
                    // id is checked first, so when both fields are absent the reported field is
                    // id.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (displayName != null) {
                        return new User2(id, displayName);
                    }
                    Assertions.missingField(reader, "displayName");
                    throw null;
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                displayName = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else {
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        // The cast fails with ClassCastException if value is not a User2.
        User2 user = (User2) value;
        writer.getClass();
        config.getClass();
        user.getClass();
        writer.name("id");
        Adapter stringAdapter = Adapters.StringAdapter;
        // One StringAdapter serves both fields, written in the same order fromJson expects.
        stringAdapter.toJson(writer, config, user.id);
        writer.name("displayName");
        stringAdapter.toJson(writer, config, user.displayName);
    }
}

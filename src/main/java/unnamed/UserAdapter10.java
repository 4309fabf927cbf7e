/*
 * Singleton Apollo adapter that turns an object with the string fields id and displayName into an
 * UpdatedBy, and back. fromJson accepts the two keys in any order, keeps the last value of a
 * repeated key, and fails if either one is missing. toJson always writes id and then displayName.
 * INSTANCE can be passed wherever an Adapter is expected.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserAdapter10 implements Adapter {
    public static final UserAdapter10 INSTANCE;
    public static final List KEYS;

    static {
        INSTANCE = new UserAdapter10();
        KEYS = CollectionsKt.listOf(new String[]{"id", "displayName"});
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String id = null;
        String displayName = null;
        while(true) {
            // Index 0 is id and 1 is displayName, in KEYS order. Any other result means no wanted
            // names remain, and control moves to the checks.
            int index = reader.selectName(UserAdapter10.KEYS);
            if(index == 0) {
                id = (String)Adapters.StringAdapter.fromJson(reader, config);
                continue;
            }
            if(index != 1) {
                if(id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                }
                if(displayName == null) {
                    Assertions.missingField(reader, "displayName");
                    throw null;
                }
                return new UpdatedBy(id, displayName);
            }
            displayName = (String)Adapters.StringAdapter.fromJson(reader, config);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        UpdatedBy userInfo = (UpdatedBy)value;
        writer.name("id");
        // Both values are written without a null check, matching the requirement enforced on read.
        Adapters.StringAdapter.toJson(writer, config, userInfo.id);
        writer.name("displayName");
        Adapters.StringAdapter.toJson(writer, config, userInfo.displayName);
    }
}

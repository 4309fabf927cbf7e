/*
 * Converts a LinkedPerson to and from a JSON object with two required string fields, "id" and
 * "displayName". Reading fills each field as its name appears, in any order, and once selectName
 * returns neither 0 nor 1 it checks that both were seen. Writing emits both names in a fixed
 * order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserSerializer2 implements Adapter {

    public static final UserSerializer2 INSTANCE = new UserSerializer2();
    public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "displayName"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String name = null;
        while (true) {
            // Index 0 is "id" and 1 is "displayName", following their order in KEYS.
            int index = reader.selectName(KEYS);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                // id is checked before displayName, so an object missing both reports "id".
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    // missingField raises an error, so the throw null after it only marks this
                    // path as ending.
                    throw null;
                } else if (name != null) {
                    return new LinkedPerson(id, name);
                } else {
                    Assertions.missingField(reader, "displayName");
                    throw null;
                }
            } else {
                name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        LinkedPerson player = (LinkedPerson) value;
        writer.getClass();
        customScalarAdapters.getClass();
        player.getClass();
        // Fields are written in the same order as KEYS.
        writer.name("id");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, customScalarAdapters, player.id);
        writer.name("displayName");
        universalAdapter.toJson(writer, customScalarAdapters, player.displayName);
    }
}

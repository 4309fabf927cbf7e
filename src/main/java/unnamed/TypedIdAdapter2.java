/*
 * Reads and writes UserWithPresence. The __typename and id values come from the object's own
 * fields, and UserPresenceAdapter reads the rest from the same object after a rewind. toJson
 * writes the two strings, then lets UserPresenceAdapter add its fields to the same open object, so
 * the fragment is flattened rather than nested under a name.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypedIdAdapter2 implements Adapter {
    public static final TypedIdAdapter2 INSTANCE = new TypedIdAdapter2();

    public static final List FIELD_NAMES;

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();

        String typename = null;
        String id = null;

        while (true) {
            // Only __typename (index 0) and id (index 1) are consumed here; any other result stops
            // the loop.
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else {
                if (index != 1) {
                    break;
                }
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
            }
        }

        // Rewinding returns the reader to the start of the object, so UserPresenceAdapter sees
        // every field, including the two already read.
        reader.rewind();
        UserAvatar2 userAvatar = UserPresenceAdapter.fromJson(reader, config);

        // The fragment is parsed before these checks, so an error inside it is raised ahead of a
        // missing __typename or id.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        } else if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        return new UserWithPresence(typename, id, userAvatar);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        UserWithPresence user = (UserWithPresence) value;
        writer.getClass();
        config.getClass();
        user.getClass();

        writer.name("__typename");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, config, user.typename);

        writer.name("id");
        adapter.toJson(writer, config, user.id);

        List fieldNames = UserPresenceAdapter.FIELD_NAMES;
        UserPresenceAdapter.toJson(writer, config, user.userAvatar);
    }

    static {
        FIELD_NAMES = CollectionsKt.listOf(new String[] {"__typename", "id"});
    }
}

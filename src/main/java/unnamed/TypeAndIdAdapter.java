/*
 * Reads and writes an object with __typename, id and avatar data, where UserPresenceAdapter
 * handles the avatar part over the same object. fromJson reads the two listed strings, rewinds,
 * and lets UserPresenceAdapter parse the whole object again before building TypeAndIdWithAvatar.
 * toJson writes __typename and id, then has UserPresenceAdapter add its fields to the same open
 * object.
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

public final class TypeAndIdAdapter implements Adapter {
    public static final TypeAndIdAdapter INSTANCE;
    public static final List FIELD_NAMES;

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null, __id = null;


        UserAvatar2 __avatar = null;
        while (true) {
            // Only indexes 0 and 1 are handled here; any other result goes to default, which ends
            // the loop.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    __id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // rewind returns the reader to the start of this object, so
                    // UserPresenceAdapter sees every field, including the two already read.
                    reader.rewind();
                    __avatar = UserPresenceAdapter.fromJson(reader, customScalarAdapters);
                    // The required fields are checked only after the second pass, so
                    // UserPresenceAdapter runs even when one of them is absent.
                    if (__typename == null) {
                        Assertions.missingField(reader, "__typename");
                        throw null;
                    }

                    if (__id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }

                    return new TypeAndIdWithAvatar(__typename, __id, __avatar);
            }
        }

    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TypeAndIdWithAvatar data = (TypeAndIdWithAvatar) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, data.typename);
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, data.id);
        // No name is written before this call, so the adapter's output goes into the same object
        // as __typename and id.
        UserPresenceAdapter.toJson(writer, customScalarAdapters, data.avatar);
    }

    static {
        TypeAndIdAdapter instance = new TypeAndIdAdapter();
        INSTANCE = instance;
        // Only two names are listed; every other field reaches UserPresenceAdapter through the
        // rewind in fromJson.
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id"});
    }
}

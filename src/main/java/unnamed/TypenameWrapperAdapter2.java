/*
 * Reads an object in two passes: first it picks out __typename, then rewinds the reader so
 * UserPresenceAdapter parses the same object into a UserAvatar2, and both go into UserAvatar3.
 * Writing mirrors this, putting __typename and the avatar's fields side by side in one object.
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

public final class TypenameWrapperAdapter2 implements Adapter {
    public static final TypenameWrapperAdapter2 INSTANCE = new TypenameWrapperAdapter2();
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String __typename = null;

        while(reader.selectName(FIELD_NAMES) == 0) {
            __typename = (String) Adapters.StringAdapter.fromJson(reader, config);
        }

        // go back to the start so the whole object is read again
        reader.rewind();
        // The avatar is parsed before the __typename check, so a missing __typename is reported
        // only after this full second pass.
        UserAvatar2 avatar = UserPresenceAdapter.fromJson(reader, config);
        if (__typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        } else {
            return new UserAvatar3(__typename, avatar);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        UserAvatar3 data = (UserAvatar3)value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, data.typename);
        // No beginObject between the two writes, so the avatar's fields land in the same object as
        // __typename.
        UserPresenceAdapter.toJson(writer, config, data.avatar);
    }
}

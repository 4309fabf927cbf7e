/*
 * Apollo adapter that reads and writes a ContactAvatarRef, which is the __typename string plus the
 * avatar fields handled by ContactAvatarAdapter. Reading scans the object once for the type name,
 * rewinds, and then lets ContactAvatarAdapter parse the same object. Writing emits __typename
 * first and then the avatar fields.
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

public final class TypedObjectAdapter implements Adapter {
    public static final TypedObjectAdapter INSTANCE = new TypedObjectAdapter();
    public static final List TYPENAME_PATH = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typeName = null;
        // The loop ends as soon as selectName reports anything other than index 0, which is
        // __typename; the remaining fields are left for the second pass.
        while (reader.selectName(TYPENAME_PATH) == 0) {
            typeName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding puts the reader back at the start of the object, so ContactAvatarAdapter sees
        // every field, including any the scan above did not read.
        reader.rewind();
        ContactAvatar avatar = ContactAvatarAdapter.fromJson(reader, customScalarAdapters);
        // The missing type name is checked only after the avatar has been parsed; throw null makes
        // this branch end in an exception even if missingField returns.
        if (typeName == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        return new ContactAvatarRef(typeName, avatar);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object data) throws IOException {
        ContactAvatarRef avatarRef = (ContactAvatarRef) data;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, avatarRef.typeName);
        List responseNames = ContactAvatarAdapter.RESPONSE_NAMES;
        ContactAvatar avatar = avatarRef.avatar;
        // The avatar's fields are written after __typename into the object the caller has opened.
        ContactAvatarAdapter.toJson(writer, customScalarAdapters, avatar);
    }
}

/*
 * Converts a system user's JSON object to a CallSystemUser and back. fromJson reads the three
 * scalar fields by name, then rewinds the reader so AvatarAdapter can read the avatar fragment's
 * fields from the same object, and only after that checks that every required field arrived.
 * toJson writes the same three fields and then lets AvatarAdapter add its own fields to the object
 * the caller opened.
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

/**
 * Reads and writes the CallActorInfo fragment's `systemUser { __typename id shortName ...SystemUserAvatar }` into
 * CallSystemUser (in Apollo 4's generated form for CallList's document): the fields, then
 * the SystemUserAvatar fragment read from the same object by the build's AvatarAdapter.
 */
public final class CallSystemUserAdapter implements Adapter {
    public static final CallSystemUserAdapter INSTANCE = new CallSystemUserAdapter();
    /**
     * A name's position in this list is its case in fromJson: 0 is __typename, 1 is id and 2 is
     * shortName.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id", "shortName"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String id = null;
        String shortName = null;
        while (true) {
            // Any result other than 0, 1 or 2 ends the loop, so for
            // {"__typename":"SystemUser","id":"7","shortName":"Ops"} the three reads run and the
            // next selectName stops it.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                shortName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // The avatar fragment's fields sit in this same object rather than under a key, so the
        // reader goes back to the object's start for AvatarAdapter.
        reader.rewind();
        SystemUserAvatar systemUserAvatar = AvatarAdapter.fromJson(reader, customScalarAdapters);
        // The required checks come after the avatar read; a field that never arrived makes
        // missingField throw, so no CallSystemUser is built with a null.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (shortName == null) {
            Assertions.missingField(reader, "shortName");
            throw null;
        }
        return new CallSystemUser(typename, id, shortName, systemUserAvatar);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CallSystemUser value = (CallSystemUser) obj;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("shortName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.shortName);
        // No name is written first, so the avatar fields join the same object as __typename, id
        // and shortName.
        AvatarAdapter.toJson(writer, customScalarAdapters, value.systemUserAvatar);
    }
}

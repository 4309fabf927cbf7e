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
 * Reads and writes the CallUserInfo fragment's `user { __typename ...UserAvatarWithoutPresence }` into CallUserAvatar
 * (in Apollo 4's generated form for CallList's document, the fragment read by the build's
 * ContactJsonAdapter4 after a rewind, as TypenameIdAdapter2 reads it). The query's reader calls it UserAdapter, the
 * build's reader of a PhoneChannelOwner.
 */
public final class CallUserAvatarAdapter implements Adapter {
    public static final CallUserAvatarAdapter INSTANCE = new CallUserAvatarAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        reader.rewind();
        UserAvatarWithoutPresence userAvatarWithoutPresence = ContactJsonAdapter4.readContact(reader, customScalarAdapters);
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        return new CallUserAvatar(typename, userAvatarWithoutPresence);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CallUserAvatar value = (CallUserAvatar) obj;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        ContactJsonAdapter4.writeContact(writer, customScalarAdapters, value.userAvatarWithoutPresence);
    }
}

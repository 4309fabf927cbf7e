/*
 * Reads and writes a presence object made of a __typename and the AvatarPresence fragment. The
 * fragment's fields sit in the same JSON object as __typename and go through UserStatusCodec.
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
 * The adapter of a user's `presence { __typename ...AvatarPresence }` (the UserAvatar fragment's
 * presence, the build's Presence2), which UserPresenceAdapter reads through ObjectAdapter.
 */
public final class PresenceStatusAdapter implements Adapter<Presence2> {
    public static final PresenceStatusAdapter INSTANCE = new PresenceStatusAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public Presence2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // Only __typename is matched here, and the loop stops at the first result other than 0.
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Returns the reader to the object's start so UserStatusCodec can read the fragment's
        // fields from the same object, even fields the loop above has already passed.
        reader.rewind();
        AvatarPresence avatarPresence = UserStatusCodec.fromJson(reader, customScalarAdapters);
        // __typename is required. The fragment is read first, and a missing name is reported only
        // afterwards.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        return new Presence2(typename, avatarPresence);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Presence2 value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        // The fragment's fields follow __typename inside the same object that the caller has
        // begun.
        UserStatusCodec.toJson(writer, customScalarAdapters, value.avatarPresence);
    }
}

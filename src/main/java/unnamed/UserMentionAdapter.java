/*
 * Reads and writes a mentioned user as the nested object `{ user: { id, displayName, isDeleted }
 * }`: read hands each `user` value to UserAdapter and builds OnMentionEntityUser, and write emits
 * the same name through the same adapter. Each reader loops on selectName against its own
 * RESPONSE_NAMES and gives up through Assertions.missingField when a required field never arrived.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the MentionEntityUser branch of a mention's entity (`... on MentionEntityUser { user { id displayName
 * isDeleted } }`, the AlertTextSegment fragment of the Alerts query) into OnMentionEntityUser, whose user is User8; the
 * static reader MentionEntityAdapter calls.
 */
public abstract class UserMentionAdapter {
    /**
     * The position of a name in this list is the index selectName returns, so 0 means `user`.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("user");

    public static OnMentionEntityUser read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        User8 user = null;
        // Any index but 0 ends the loop; if `user` appears twice, the later value replaces the
        // earlier one.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Built with buffering off, so the nested object is read straight from the stream.
            user = (User8) new ObjectAdapter(UserAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        if (user == null) {
            // missingField throws, so the `throw null` after it is never reached and only ends the
            // branch for the Java compiler.
            Assertions.missingField(reader, "user");
            throw null;
        }
        return new OnMentionEntityUser(user);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnMentionEntityUser value) throws IOException {
        writer.name("user");
        new ObjectAdapter(UserAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getUser());
    }

    /** The mentioned user's `{ id displayName isDeleted }` into User8. */
    public static final class UserAdapter implements Adapter {
        /**
         * One shared instance; the adapter keeps no state between calls.
         */
        public static final UserAdapter INSTANCE = new UserAdapter();
        public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName", "isDeleted"});

        @Override
        public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String id = null;
            String displayName = null;
            Boolean isDeleted = null;
            while (true) {
                // Indices follow RESPONSE_NAMES: for
                // {"id":"u1","displayName":"Ann","isDeleted":false} the calls give 0, 1 and 2, and
                // then an index outside 0 to 2 ends the loop.
                int index = reader.selectName(RESPONSE_NAMES);
                if (index == 0) {
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                } else if (index == 1) {
                    displayName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                } else if (index == 2) {
                    isDeleted = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    break;
                }
            }
            // All three fields are required, and the first absent one in this order is the one
            // reported.
            if (id == null) {
                Assertions.missingField(reader, "id");
                throw null;
            }
            if (displayName == null) {
                Assertions.missingField(reader, "displayName");
                throw null;
            }
            if (isDeleted == null) {
                Assertions.missingField(reader, "isDeleted");
                throw null;
            }
            return new User8(id, displayName, isDeleted);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            // The cast expects a User8; any other object throws ClassCastException here.
            User8 value = (User8) obj;
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
            writer.name("displayName");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDisplayName());
            writer.name("isDeleted");
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted());
        }
    }
}

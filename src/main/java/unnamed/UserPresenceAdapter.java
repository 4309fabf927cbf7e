/*
 * Reads and writes the four fields of a UserAvatar2 (id, initials, pictureUrl and presence) as
 * Apollo JSON, working inside an object the caller has already opened. read collects the fields in
 * whatever order they arrive and then requires id, initials and presence. write emits all four in
 * the order of RESPONSE_NAMES, using the same adapters that read uses.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserPresenceAdapter {
    /**
     * Order matters: selectName returns a position in this list, and read's switch cases 0 to 3
     * depend on that position.
     */
    public static final List<java.lang.String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "initials", "pictureUrl", "presence"});

    public static UserAvatar2 read(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String initials = null;
        String pictureUrl = null;
        Presence2 presence = null;

        // Fields are matched by name, not position, so any arrival order works; a repeated name
        // overwrites the earlier value.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    initials = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2: {
                    // An explicit JSON null goes through NullableStringAdapter, so pictureUrl can
                    // end up null without failing the read.
                    ErrorAwareAdapter nullable = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object value = null;
                    try {
                        value = nullable.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // a GraphQL error on this optional field leaves it null
                    }
                    pictureUrl = (String) value;
                    continue;
                }
                case 3:
                    presence = (Presence2) new ObjectAdapter(PresenceStatusAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
                    continue;
            }
            // Any selectName result outside 0 to 3 lands here and ends the loop.
            break;
        }
        // Only pictureUrl may be absent: if id, initials or presence never arrived, the read
        // throws here instead of building a UserAvatar2.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (initials == null) {
            Assertions.missingField(reader, "initials");
            throw null;
        }
        if (presence == null) {
            Assertions.missingField(reader, "presence");
            throw null;
        }
        return new UserAvatar2(id, initials, pictureUrl, presence);
    }

    /**
     * Writes names and values only; the caller opens and closes the object around them.
     */
    public static void write(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final UserAvatar2 value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("initials");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.initials);
        writer.name("pictureUrl");
        ErrorAwareAdapter nullable = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String pictureUrl = value.pictureUrl;
        // A null pictureUrl is written directly as a JSON null; only a present value passes
        // through the wrapped adapter.
        if (pictureUrl == null) {
            writer.nullValue();
        } else {
            nullable.toJson(writer, customScalarAdapters, pictureUrl);
        }
        writer.name("presence");
        // Built the same way as the presence adapter in read.
        new ObjectAdapter(PresenceStatusAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.presence);
    }

    /** The field names of the UserAvatar fragment under the name its callers read. */
    public static final List<java.lang.String> FIELD_NAMES = RESPONSE_NAMES;

    /** [read] under the name the fragment's callers call. */
    public static UserAvatar2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return read(reader, customScalarAdapters);
    }

    /** [read] under the name the fragment's callers call. */
    public static UserAvatar2 readPresence(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return read(reader, customScalarAdapters);
    }

    /** [write] under the name the fragment's callers call. */
    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UserAvatar2 value) throws IOException {
        write(writer, customScalarAdapters, value);
    }

    /** [write] under the name the fragment's callers call. */
    public static void writePresence(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UserAvatar2 value) throws IOException {
        write(writer, customScalarAdapters, value);
    }
}

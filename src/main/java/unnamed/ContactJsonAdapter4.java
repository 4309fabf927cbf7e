/*
 * Reads and writes a contact avatar (id, initials, optional picture URL) as the fields of a
 * GraphQL JSON object. readContact loops over the reader's field names, matching each against
 * FIELD_NAMES by position, then builds a UserAvatarWithoutPresence once a name outside the list is
 * reported. writeContact emits the same three names in the same order. Both helpers work on the
 * object's inner fields only, so the caller opens and closes the surrounding JSON object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactJsonAdapter4 {
    /**
     * The order here is the contract with readContact: selectName returns 0 for "id", 1 for
     * "initials" and 2 for "pictureUrl", and those indexes pick the branches.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object[]) new String[]{"id", "initials", "pictureUrl"});

    public static UserAvatarWithoutPresence readContact(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String id = null;
        String initials = null;
        String pictureUrl = null;
        while (true) {
            // A result outside 0 to 2 ends reading; if a name repeats, its later value overwrites
            // the earlier one.
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        // id and initials are required, but pictureUrl may stay null if the field
                        // never appeared.
                        if (id != null) {
                            if (initials != null) {
                                return new UserAvatarWithoutPresence(id, initials, pictureUrl);
                            }
                            Assertions.missingField(reader, "initials");
                            // The branch never falls through: if missingField returned normally,
                            // throw null would raise a NullPointerException.
                            throw null;
                        }
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    // Only the picture URL goes through the error-aware wrapper, so a GraphQL
                    // error there leaves value null instead of failing the whole contact, while id
                    // and initials still throw.
                    ErrorAwareAdapter nullable = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object value = null;
                    try {
                        value = nullable.fromJson(reader, config);
                    } catch (ApolloGraphQLException e) {
                        // an unreadable picture URL is treated as absent
                    }
                    pictureUrl = (String) value;
                } else {
                    initials = (String) Adapters.StringAdapter.fromJson(reader, config);
                }
            } else {
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
            }
        }
    }

    /**
     * Writes only name/value pairs, with no beginObject or endObject, so the caller must already
     * be inside an object; value must be non-null because its getters are called directly.
     */
    public static void writeContact(JsonWriter writer, CustomScalarAdapters config, UserAvatarWithoutPresence value) throws IOException {
        writer.name("id");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, config, value.getId());
        writer.name("initials");
        universalAdapter.toJson(writer, config, value.getInitials());
        writer.name("pictureUrl");
        ErrorAwareAdapter nullable = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String pictureUrl = value.pictureUrl;
        // A null URL is written as JSON null directly rather than passed to the wrapped adapter.
        if (pictureUrl == null) {
            writer.nullValue();
        } else {
            nullable.toJson(writer, config, pictureUrl);
        }
    }
}

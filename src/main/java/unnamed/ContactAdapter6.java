/*
 * Reads and writes a system-user JSON object with the four fields id, name, initials and
 * pictureUrl, producing or consuming OnSystemUser. The reader matches each key by its position in
 * CONTACT_FIELDS, so that list's order decides which branch stores each value, and the writer
 * emits the same keys in the same order. The first three fields are required strings. pictureUrl
 * is nullable and goes through ErrorAwareAdapter, so an ApolloGraphQLException on that one field
 * leaves it null instead of failing the whole object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactAdapter6 {
    /**
     * Position is the contract with readOnSystemUser: 0 is id, 1 name, 2 initials, 3 pictureUrl.
     * Reordering this list without changing the branches would store values in the wrong fields.
     */
    public static final List<String> CONTACT_FIELDS;

    static {
        CONTACT_FIELDS = CollectionsKt.listOf(new String[]{"id", "name", "initials", "pictureUrl"});
    }

    public static OnSystemUser readOnSystemUser(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These getClass calls only force a NullPointerException on a null argument before any
        // JSON is consumed.
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String name = null;
        String initials = null;
        String pictureUrl = null;
        // Each pass consumes one known key. Any index other than 0 to 3 leaves the object and
        // moves on to validation and construction.
        while (true) {
            int nextName = reader.selectName(CONTACT_FIELDS);
            if (nextName == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (nextName == 1) {
                name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (nextName == 2) {
                initials = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (nextName == 3) {
                // The try keeps a failure in this optional field local, so read stays null and the
                // remaining keys are still read.
                ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object read = null;
                try {
                    read = adapter.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a failing optional field is left null
                }
                pictureUrl = (String) read;
            } else {
                // The required fields are checked only after the keys run out, so a missing key
                // and an explicit JSON null both fail here. missingField is expected to throw;
                // throw null would raise a NullPointerException only if it returned.
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                }
                if (name == null) {
                    Assertions.missingField(reader, "name");
                    throw null;
                }

                if (initials == null) {
                    Assertions.missingField(reader, "initials");
                    throw null;
                }
                // pictureUrl may still be null here, either because it was absent or because
                // reading it failed.
                return new OnSystemUser(id, name, initials, pictureUrl);
            }
        }
    }

    /**
     * Writes the keys in CONTACT_FIELDS order so output read back by readOnSystemUser lands in the
     * same fields. A null value fails at value.getClass() before anything is written.
     */
    public static void writeOnSystemUser(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnSystemUser value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        // A single StringAdapter reference serves all three required fields, which are never null
        // in a valid OnSystemUser.
        Adapter adapter$iv = Adapters.StringAdapter;
        adapter$iv.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        adapter$iv.toJson(writer, customScalarAdapters, value.name);
        writer.name("initials");
        adapter$iv.toJson(writer, customScalarAdapters, value.initials);
        writer.name("pictureUrl");
        ErrorAwareAdapter nullableAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String value$iv = value.pictureUrl;
        // A null pictureUrl is written directly as JSON null, so the wrapped adapter only ever
        // receives a non-null string.
        if (value$iv == null) {
            writer.nullValue();
        } else {
            nullableAdapter.toJson(writer, customScalarAdapters, value$iv);
        }
    }
}

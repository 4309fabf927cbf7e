/*
 * Converts a participant JSON object to and from OnSystemUser3 using Apollo's string adapters.
 * fromJson matches each incoming name against FIELD_NAMES, decodes its value and builds the object
 * once no more names match. toJson writes the same four fields in list order. id, initials and
 * name are required, while pictureUrl is nullable and goes through an ErrorAwareAdapter whose
 * GraphQL errors become null.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ParticipantAdapter10 {
    /**
     * selectName returns a position in this list, so the case numbers in fromJson depend on this
     * exact order.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "pictureUrl", "initials", "name"});

    public static OnSystemUser3 fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        // getClass acts as a null check: a null reader or config throws NullPointerException
        // before anything is read.
        reader.getClass();
        config.getClass();
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        while (true) {
            // A name seen twice overwrites the earlier value; any result other than 0 to 3 leaves
            // the switch and ends the loop.
            int n2 = reader.selectName(FIELD_NAMES);
            switch (n2) {
                case 0: {
                    string2 = (String) Adapters.StringAdapter.fromJson(reader, config);
                    continue;
                }
                case 1: {
                    // A GraphQL error on this optional field leaves it null.
                    Adapter wrappedAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object value = null;
                    try {
                        value = wrappedAdapter.fromJson(reader, config);
                    }
                    catch (ApolloGraphQLException apolloGraphQLException) {
                        value = null;
                    }
                    // Null here means either a JSON null or a caught ApolloGraphQLException.
                    string3 = (String) value;
                    continue;
                }
                case 2: {
                    string4 = (String) Adapters.StringAdapter.fromJson(reader, config);
                    continue;
                }
                case 3: {
                    string5 = (String) Adapters.StringAdapter.fromJson(reader, config);
                    continue;
                }
            }
            break;
        }
        // Assertions.missingField throws for an absent required field, so no OnSystemUser3 is
        // built without id, initials and name.
        if (string2 == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (string4 == null) {
            Assertions.missingField(reader, "initials");
            throw null;
        }
        if (string5 == null) {
            Assertions.missingField(reader, "name");
            throw null;
        }
        return new OnSystemUser3(string2, string3, string4, string5);
    }

    /**
     * No beginObject or endObject is written here, so the writer must already be inside an object.
     */
    public static void toJson(JsonWriter writer, CustomScalarAdapters config, OnSystemUser3 value) throws IOException {
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("id");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, config, value.id);
        writer.name("pictureUrl");
        Adapter wrappedAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String string3 = value.pictureUrl;
        // A null pictureUrl is written as JSON null directly and bypasses the wrapped adapter.
        if (string3 == null) {
            writer.nullValue();
        } else {
            wrappedAdapter.toJson(writer, config, string3);
        }
        writer.name("initials");
        stringAdapter.toJson(writer, config, value.initials);
        writer.name("name");
        stringAdapter.toJson(writer, config, value.name);
    }
}

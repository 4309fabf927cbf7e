/*
 * Reads and writes a response object whose only field is user, an IdentifiedObject that may be
 * null. readUser parses user through a chain of a buffered ObjectAdapter around
 * IdentifiedObjectAdapter, then a NullableAdapter, then an ErrorAwareAdapter. writeUser emits the
 * user key, then the object through a single ObjectAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserResponseAdapter3 {
    public static final List userFieldNames = CollectionsKt.listOf("user");

    public static IdentifiedUserResponse readUser(JsonReader reader, CustomScalarAdapters config) throws IOException {
        IdentifiedObject user = null;

        reader.getClass();
        config.getClass();

        // Runs once per user key and keeps the last value; if the key never appears, user stays
        // null and the response is still built.
        while (reader.selectName(userFieldNames) == 0) {
            IdentifiedObjectAdapter identifiedAdapter = IdentifiedObjectAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            // The true flag asks ObjectAdapter to buffer the object before IdentifiedObjectAdapter
            // reads it.
            ObjectAdapter nullableAdapter2 = new ObjectAdapter(identifiedAdapter, true);
            NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
            // The chain is rebuilt on each pass; ErrorAwareAdapter sits outermost, so an
            // ApolloGraphQLException it raises is caught below instead of ending the parse.
            ErrorAwareAdapter parser = new ErrorAwareAdapter(nullableAdapter);
            Object userResult = null;
            try {
                userResult = parser.fromJson(reader, config);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error leaves the user null
            }
            user = (IdentifiedObject) userResult;
        }
        return new IdentifiedUserResponse(user);
    }

    public static void writeUser(JsonWriter writer, CustomScalarAdapters config, IdentifiedUserResponse response) throws IOException {
        writer.getClass();
        config.getClass();
        response.getClass();

        writer.name("user");
        IdentifiedObjectAdapter identifiedAdapter = IdentifiedObjectAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        // Writing wraps only once, in ObjectAdapter, and a null user is written as an explicit
        // JSON null.
        Adapter userAdapter = new ObjectAdapter(identifiedAdapter, true);
        IdentifiedObject user = response.user;
        if (user == null) {
            writer.nullValue();
        } else {
            userAdapter.toJson(writer, config, user);
        }
    }
}

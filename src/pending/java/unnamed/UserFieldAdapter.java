/*
 * Apollo adapter that reads and writes a response object with one nullable user field. fromJson
 * reads entries while the next name matches user and builds a UserResponse from the last value
 * read. toJson writes the user name followed by either null or the nested object.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserFieldAdapter implements Adapter {

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("user");

    public static UserResponse fromJson(JsonReader jsonReader, KeyedConfig customScalarAdapters) {
        User7 user = null;
        // The loop ends at the first name that selectName does not report as index 0. An absent
        // field leaves user null, and a repeated field keeps the last value.
        while (jsonReader.selectName(UserFieldAdapter.RESPONSE_NAMES) == 0) {
            UserAdapterSource source = UserAdapterSource.instance;
            DefaultAdapter defaultAdapter = Adapters.DEFAULT;
            ObjectAdapter objectAdapter = new ObjectAdapter(source, false);
            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
            // The read path wraps the object adapter in nullable and error-aware layers, and the
            // whole chain is rebuilt for each matching field.
            ErrorAwareAdapter errorAwareAdapter = new ErrorAwareAdapter(nullableAdapter);
            Object result = null;
            try {
                result = errorAwareAdapter.fromJson(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // on a GraphQL error the user is read as null
            }
            user = (User7) result;
        }
        return new UserResponse(user);
    }

    public static void toJson(JsonWriter jsonWriter, KeyedConfig customScalarAdapters, UserResponse value) {
        jsonWriter.name("user");
        UserAdapterSource source = UserAdapterSource.instance;
        DefaultAdapter defaultAdapter = Adapters.DEFAULT;
        // The write path uses the bare object adapter and handles null itself, in place of the
        // nullable wrapper used on the read path.
        Adapter objectAdapter = new ObjectAdapter(source, false);
        User7 user = value.user;
        if (user == null) {
            jsonWriter.nullValue();
        } else {
            objectAdapter.toJson(jsonWriter, customScalarAdapters, user);
        }
    }
}

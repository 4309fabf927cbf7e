package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserFieldAdapter {

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("user");

    public static UserResponse fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        User7 user = null;
        // The loop reads while the next name is "user" and stops on any other result. A repeated
        // key overwrites the earlier value, and with no key the user stays null.
        while (jsonReader.selectName(UserFieldAdapter.RESPONSE_NAMES) == 0) {
            UserAdapterSource source = UserAdapterSource.instance;
            Adapter defaultAdapter = Adapters.StringAdapter;
            ObjectAdapter objectAdapter = new ObjectAdapter(source, false);
            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
            ErrorAwareAdapter errorAwareAdapter = new ErrorAwareAdapter(nullableAdapter);
            Object result = null;
            try {
                result = errorAwareAdapter.fromJson(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // on a GraphQL error the user is read as null
            }
            // A caught error also clears a user read from an earlier key.
            user = (User7) result;
        }
        return new UserResponse(user);
    }

    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, UserResponse value) throws IOException {
        jsonWriter.name("user");
        UserAdapterSource source = UserAdapterSource.instance;
        Adapter defaultAdapter = Adapters.StringAdapter;
        Adapter objectAdapter = new ObjectAdapter(source, false);
        User7 user = value.user;
        // Null is written directly because only the plain object adapter is built here.
        if (user == null) {
            jsonWriter.nullValue();
        } else {
            objectAdapter.toJson(jsonWriter, customScalarAdapters, user);
        }
    }
}

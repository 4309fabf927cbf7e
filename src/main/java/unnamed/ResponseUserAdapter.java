/*
 * Converts a response object with a single user key to and from JSON, producing a UserResponse
 * whose user may be null. Both reading and writing delegate the user object itself to
 * UserAdapter3. Reading adds null and error handling around it.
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

public final class ResponseUserAdapter implements Adapter {

    public static final ResponseUserAdapter INSTANCE;
    public static final List RESPONSE_NAMES;

    static {
        INSTANCE = new ResponseUserAdapter();
        RESPONSE_NAMES = CollectionsKt.listOf("user");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        UserSummary2 user = null;
        // The loop runs while the next name is user (index 0) and stops on any other result. If
        // user never appears, the result holds null; if it appears more than once, the last value
        // wins.
        while (reader.selectName(ResponseUserAdapter.RESPONSE_NAMES) == 0) {
            UserAdapter3 userAdapter = UserAdapter3.INSTANCE;
            Adapter universalAdapter = Adapters.StringAdapter;
            ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(userAdapter, false)));
            Object value = null;

            // An ApolloGraphQLException from the user field is swallowed and value stays null. A
            // field error therefore yields a response with no user instead of failing the whole
            // read.
            try {
                value = adapter.fromJson(reader, config);
            } catch (ApolloGraphQLException e) {
            }
            user = (UserSummary2) value;
        }

        return new UserResponse(user);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        UserResponse response = (UserResponse) value;
        writer.getClass();
        config.getClass();
        response.getClass();

        writer.name("user");
        UserAdapter3 userAdapter = UserAdapter3.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        Adapter adapter = new ObjectAdapter(userAdapter, false);

        UserSummary2 user = response.user;
        // Null is written explicitly here, which is why writing uses a plain ObjectAdapter without
        // the nullable wrapper used when reading.
        if (user == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, config, user);
        }
    }


}

package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserResponseAdapter3 implements JsonAdapter {
    public static final List userFieldNames = CollectionsKt.listOf("user");

    /**
     * If "user" never appears, the response holds a null user.
     */
    public static UserResponse readUser(JsonReader2 reader, KeyedConfig config) {
        UserRecord user = null;

        reader.getClass();
        config.getClass();

        while (reader.selectName(userFieldNames) == 0) {
            IdentifiedObjectAdapter identifiedAdapter = IdentifiedObjectAdapter.INSTANCE;
            ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
            // The adapter chain is rebuilt for every "user" key read.
            NullableAdapter2 nullableAdapter2 = new NullableAdapter2(identifiedAdapter, true);
            NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
            MultiRoleHolder parser = new MultiRoleHolder(nullableAdapter);
            Object userResult = null;
            try {
                userResult = parser.read(reader, config);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error leaves the user null
            }
            // With a repeated "user", the last one wins, even when its read failed and left null.
            user = (UserRecord) userResult;
        }
        return new UserResponse(user);
    }

    public static void writeUser(JsonWriter2 writer, KeyedConfig config, UserResponse response) {
        writer.getClass();
        config.getClass();
        response.getClass();

        writer.name("user");
        IdentifiedObjectAdapter identifiedAdapter = IdentifiedObjectAdapter.INSTANCE;
        ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
        // Writing wraps only once, in NullableAdapter2, and a null user is written as an explicit
        // JSON null.
        JsonAdapter userAdapter = new NullableAdapter2(identifiedAdapter, true);
        UserRecord user = response.user;
        if (user == null) {
            writer.nullValue();
        } else {
            userAdapter.write(writer, config, user);
        }
    }
}

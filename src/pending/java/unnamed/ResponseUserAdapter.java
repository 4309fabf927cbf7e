package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ResponseUserAdapter implements JsonAdapter {

    public static final ResponseUserAdapter INSTANCE;
    public static final List RESPONSE_NAMES;

    static {
        INSTANCE = new ResponseUserAdapter();
        RESPONSE_NAMES = CollectionsKt.listOf("user");
    }

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        User2 user = null;
        // selectName gives 0 only for "user", so the loop stops at the first other name. A
        // repeated "user" keeps the last value, and an absent one yields UserResponse(null).
        while (reader.selectName(ResponseUserAdapter.RESPONSE_NAMES) == 0) {
            User14Adapter userAdapter = User14Adapter.instance;
            UniversalAdapter universalAdapter = Adapters.universalAdapter;
            MultiRoleHolder adapter = new MultiRoleHolder(new NullableAdapter(new NullableAdapter2(userAdapter, false)));
            Object value = null;

            // A GraphQL error while reading the user leaves it null instead of failing the whole
            // read.
            try {
                value = adapter.read(reader, config);
            } catch (ApolloGraphQLException e) {
            }
            user = (User2) value;
        }

        return new UserResponse(user);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        UserResponse response = (UserResponse) value;
        writer.getClass();
        config.getClass();
        response.getClass();

        writer.name("user");
        User14Adapter userAdapter = User14Adapter.instance;
        UniversalAdapter universalAdapter = Adapters.universalAdapter;
        JsonAdapter adapter = new NullableAdapter2(userAdapter, false);

        User2 user = response.user;
        // Null is written explicitly because the inner adapter is only given non-null users.
        if (user == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, config, user);
        }
    }


}

package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserResponseAdapter5 implements JsonAdapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("user");

    public static UserResponse fromJson(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        UserAvatar3 data = null;
        // Repeated "user" keys keep the last value. A missing key yields a UserResponse with a
        // null user.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            NullableAdapter2 inner = new NullableAdapter2(TypenameWrapperAdapter2.INSTANCE, true);
            MultiRoleHolder holder = new MultiRoleHolder(new NullableAdapter(inner));
            Object value = null;
            try {
                value = holder.read(reader, config);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field reads as null
            }
            data = (UserAvatar3) value;
        }
        return new UserResponse(data);
    }

    public static void toJson(JsonWriter2 writer, KeyedConfig config, UserResponse value) {
        writer.getClass();
        config.getClass();
        value.getClass();
        // The key is always written, and a null user becomes an explicit JSON null.
        writer.name("user");
        JsonAdapter adapter = new NullableAdapter2(TypenameWrapperAdapter2.INSTANCE, true);
        UserAvatar3 v = value.user;
        if (v == null) writer.nullValue();
        else adapter.write(writer, config, v);
    }
}

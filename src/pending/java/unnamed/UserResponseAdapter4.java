package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserResponseAdapter4 implements JsonAdapter {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("user");

    public static UserResponse fromJson(JsonReader reader, KeyedConfig customScalarAdapters) {
        UserData userData = null;
        // The adapters are rebuilt on every pass. If "user" repeats, the last occurrence wins.
        while (reader.selectName(UserResponseAdapter4.RESPONSE_NAMES) == 0) {
            ParticipantAdapter11 participantAdapter11 = ParticipantAdapter11.INSTANCE;
            StringAdapter stringAdapter = Adapters.STRING_ADAPTER;
            NullableAdapter2 objectAdapter = new NullableAdapter2(participantAdapter11, false);
            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
            ErrorAwareAdapter errorAwareAdapter = new ErrorAwareAdapter(nullableAdapter);
            Object value = null;
            try {
                value = errorAwareAdapter.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // A field error leaves the user null.
            }
            // If the read threw, value is null and replaces any user read under an earlier
            // duplicate key.
            userData = (UserData) value;
        }
        return new UserResponse(userData);
    }

    /**
     * Unlike fromJson, no error-aware wrapper is used. A null user is written explicitly as a JSON
     * null.
     */
    public static void write(JsonWriter writer, KeyedConfig customScalarAdapters, UserResponse value) {
        writer.name("user");
        ParticipantAdapter11 participantAdapter11 = ParticipantAdapter11.INSTANCE;
        StringAdapter stringAdapter = Adapters.STRING_ADAPTER;
        JsonAdapter userAdapter = new NullableAdapter2(participantAdapter11, false);
        UserData user = value.user;
        if (user == null) {
            writer.nullValue();
        } else {
            userAdapter.write(writer, customScalarAdapters, user);
        }
    }
}

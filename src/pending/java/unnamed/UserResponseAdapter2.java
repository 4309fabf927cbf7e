package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserResponseAdapter2 implements FieldAdapter {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "user"});

    /**
     * __typename and user are read first. The reader is then rewound so the participant fields can
     * be read from the same object. __typename is required.
     */
    public static CallUserInfo read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        String typename = null;
        UserAvatar userAvatar = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // Any name other than the two listed ends the loop.
                    break;
                }
                UserAdapter userAdapter = UserAdapter.INSTANCE;
                ActivityStatusMapper activityStatusMapper = BuiltInAdapters.STRING;
                NullableAdapter2 nullableAdapter = new NullableAdapter2(userAdapter, true);
                NullSafeAdapter nullSafeAdapter = new NullSafeAdapter(nullableAdapter);
                WrappedAdapter wrappedAdapter = new WrappedAdapter(nullSafeAdapter);
                Object value = null;
                // An ApolloGraphQLException while reading user leaves user null instead of failing
                // the whole object.
                try {
                    value = wrappedAdapter.fromJson(jsonReader, keyedConfig);
                } catch (ApolloGraphQLException e) {
                    // a field error leaves the user null
                }
                userAvatar = (UserAvatar) value;
            } else {
                typename = (String) StringBuilders.readValue(BuiltInAdapters.STRING, jsonReader, keyedConfig);
            }
        }
        // Returns to the start of the object so that ParticipantAdapter2 sees all the fields
        // again.
        jsonReader.rewind();
        ParticipantShortNameInfo participantShortNameInfo = ParticipantAdapter2.read(jsonReader, keyedConfig);
        if (typename != null) {
            return new CallUserInfo(typename, userAvatar, participantShortNameInfo);
        }
        JsonErrors.missingField(jsonReader, "__typename");
        throw null;
    }

    public static void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, CallUserInfo callUserInfo) {
        jsonWriter.name("__typename");
        ActivityStatusMapper activityStatusMapper = BuiltInAdapters.STRING;
        activityStatusMapper.toJson(jsonWriter, keyedConfig, callUserInfo.typename);
        jsonWriter.name("user");
        FieldAdapter nullable = new NullableAdapter2(UserAdapter.INSTANCE, true);
        UserAvatar userAvatar = callUserInfo.user;
        // A null user is written as an explicit JSON null, so the "user" key is always present.
        if (userAvatar == null) {
            jsonWriter.nullValue();
        } else {
            nullable.toJson(jsonWriter, keyedConfig, userAvatar);
        }
        List list = ParticipantAdapter2.typeNameKeys;
        // The participant fields are written into the same object, after __typename and user.
        ParticipantAdapter2.write(jsonWriter, keyedConfig, callUserInfo.participantShortNameInfo);
    }
}

/*
 * Parses and writes a user-info object whose own fields are __typename and a nullable user, with
 * the remaining fields handled by ParticipantAdapter2 over the same JSON object. fromJson makes
 * one pass for its own two fields, rewinds the reader, and lets ParticipantAdapter2 read the
 * object again. toJson writes its two fields and then has ParticipantAdapter2 append its fields to
 * the same object, so the caller opens and closes that object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserResponseAdapter2 {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "user"});

    public static CallUserInfo fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        String typename = null;
        CallUserAvatar userAvatar = null;
        while (true) {
            // Index 0 is __typename and 1 is user, and any other result ends the pass, so the two
            // fields may arrive in either order.
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                CallUserAvatarAdapter userAdapter = CallUserAvatarAdapter.INSTANCE;
                Adapter activityStatusMapper = Adapters.StringAdapter;
                ObjectAdapter nullableAdapter = new ObjectAdapter(userAdapter, true);
                NullableAdapter nullSafeAdapter = new NullableAdapter(nullableAdapter);
                // From the inside out, the user object is read through the ObjectAdapter, the
                // nullable wrapper and the error-aware wrapper. A field error raised as
                // ApolloGraphQLException leaves the user null instead of failing the whole parse.
                ErrorAwareAdapter wrappedAdapter = new ErrorAwareAdapter(nullSafeAdapter);
                Object value = null;
                try {
                    value = wrappedAdapter.fromJson(jsonReader, keyedConfig);
                } catch (ApolloGraphQLException e) {
                    // a field error leaves the user null
                }
                userAvatar = (CallUserAvatar) value;
            } else {
                typename = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
            }
        }
        // The loop above has consumed the object, so without this rewind ParticipantAdapter2 would
        // start at its end and find none of its fields.
        jsonReader.rewind();
        ParticipantShortNameInfo participantShortNameInfo = ParticipantAdapter2.fromJson(jsonReader, keyedConfig);
        // __typename is required, while a missing or null user is allowed.
        if (typename != null) {
            return new CallUserInfo(typename, userAvatar, participantShortNameInfo);
        }
        Assertions.missingField(jsonReader, "__typename");
        throw null;
    }

    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, CallUserInfo callUserInfo) throws IOException {
        jsonWriter.name("__typename");
        Adapter activityStatusMapper = Adapters.StringAdapter;
        activityStatusMapper.toJson(jsonWriter, keyedConfig, callUserInfo.get__typename());
        jsonWriter.name("user");
        Adapter nullable = new ObjectAdapter(CallUserAvatarAdapter.INSTANCE, true);
        CallUserAvatar userAvatar = callUserInfo.getUser();
        if (userAvatar == null) {
            jsonWriter.nullValue();
        } else {
            nullable.toJson(jsonWriter, keyedConfig, userAvatar);
        }
        List list = ParticipantAdapter2.RESPONSE_NAME;
        ParticipantAdapter2.toJson(jsonWriter, keyedConfig, callUserInfo.getParticipantShortNameInfo());
    }
}

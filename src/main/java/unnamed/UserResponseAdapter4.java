/*
 * Reads and writes a JSON object with one optional user field, wrapping a ParticipantUser in a
 * ParticipantUserResponse. On read, the value passes through ParticipantAdapter11 inside
 * ObjectAdapter, NullableAdapter and ErrorAwareAdapter. A GraphQL field error caught there leaves
 * the user null instead of failing the whole parse. On write, a null user becomes a JSON null, and
 * any other user is written by ObjectAdapter over ParticipantAdapter11.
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

public abstract class UserResponseAdapter4 {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("user");

    public static ParticipantUserResponse fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ParticipantUser userData = null;
        while (reader.selectName(UserResponseAdapter4.RESPONSE_NAMES) == 0) {
            ParticipantAdapter11 participantAdapter11 = ParticipantAdapter11.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            // The false argument is ObjectAdapter's buffered flag, so the object is read straight
            // from the stream without being buffered first.
            ObjectAdapter objectAdapter = new ObjectAdapter(participantAdapter11, false);
            // NullableAdapter turns a JSON null into a null user instead of handing it to
            // ParticipantAdapter11.
            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
            ErrorAwareAdapter errorAwareAdapter = new ErrorAwareAdapter(nullableAdapter);
            Object value = null;
            try {
                value = errorAwareAdapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // A field error leaves the user null.
            }
            // If the field appears more than once, the last read wins, including a null left by a
            // caught error.
            userData = (ParticipantUser) value;
        }
        // With no user field at all, userData stays null and the response is still built.
        return new ParticipantUserResponse(userData);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ParticipantUserResponse value) throws IOException {
        writer.name("user");
        ParticipantAdapter11 participantAdapter11 = ParticipantAdapter11.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        Adapter userAdapter = new ObjectAdapter(participantAdapter11, false);
        ParticipantUser user = value.user;
        // Null is written here because this ObjectAdapter is not wrapped in a NullableAdapter.
        if (user == null) {
            writer.nullValue();
        } else {
            userAdapter.toJson(writer, customScalarAdapters, user);
        }
    }
}

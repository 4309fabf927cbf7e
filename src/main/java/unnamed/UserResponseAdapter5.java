/*
 * Reads and writes the JSON for a UserAvatarResponse, whose single optional "user" object is
 * decoded through TypenameWrapperAdapter2. Reading goes through NullableAdapter and
 * ErrorAwareAdapter, so a JSON null and a GraphQL error on the field both leave user null. Writing
 * emits the "user" key every time, as null when the user is absent.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserResponseAdapter5 {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("user");

    public static UserAvatarResponse fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        UserAvatar3 data = null;
        // Repeated "user" keys keep the last value. A missing key yields a UserAvatarResponse with a
        // null user.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ObjectAdapter inner = new ObjectAdapter(TypenameWrapperAdapter2.INSTANCE, true);
            // The wrapper chain is built fresh for each occurrence of the key, matching the
            // repeated-key handling described above.
            ErrorAwareAdapter holder = new ErrorAwareAdapter(new NullableAdapter(inner));
            Object value = null;
            try {
                value = holder.fromJson(reader, config);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field reads as null
            }
            // Casting null is allowed, so an error or JSON null on a later repeated key clears a
            // user read earlier.
            data = (UserAvatar3) value;
        }
        return new UserAvatarResponse(data);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters config, UserAvatarResponse value) throws IOException {
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("user");
        // Writing uses the plain object adapter, and the branch below handles null instead of a
        // NullableAdapter.
        Adapter adapter = new ObjectAdapter(TypenameWrapperAdapter2.INSTANCE, true);
        UserAvatar3 v = value.user;
        if (v == null) writer.nullValue();
        else adapter.toJson(writer, config, v);
    }
}

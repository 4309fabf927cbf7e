/*
 * Reads and writes a JSON object whose only field is "user", converting it to and from a
 * UserFieldWrapper through Apollo adapters built on UserSerializer5.serializer. read loops while
 * the next name matches "user" and decodes the value through an object adapter wrapped for nulls
 * and for GraphQL errors. write emits the field name, then either a JSON null or the nested
 * object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;

import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class UserFieldAdapter3 {
    public static final List NAMES = CollectionsKt.listOf("user");

    public static UserFieldWrapper read(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        UserData2 userData2 = null;
        // Any result other than 0, the index of "user" in NAMES, ends the loop; a repeated "user"
        // key overwrites the earlier value.
        while (jsonReader2.selectName(NAMES) == 0) {
            UserSerializer5 userSerializer5 = UserSerializer5.serializer;
            Adapter adapterConfig = Adapters.StringAdapter;
            ObjectAdapter wrappingAdapter = new ObjectAdapter(userSerializer5, false);
            NullableAdapter nullSafeAdapter = new NullableAdapter(wrappingAdapter);
            ErrorAwareAdapter errorCatchingAdapter = new ErrorAwareAdapter(nullSafeAdapter);
            UserData2 parsed;
            // A GraphQL error raised while reading the value becomes a null user instead of
            // failing the whole read.
            try {
                parsed = (UserData2) errorCatchingAdapter.fromJson(jsonReader2, keyedConfig);
            } catch (ApolloGraphQLException ignored) {
                parsed = null;
            }
            userData2 = parsed;
        }
        // If "user" never appears, the wrapper holds null.
        return new UserFieldWrapper(userData2);
    }

    public static void write(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, UserFieldWrapper userFieldWrapper) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter2, "writer");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(userFieldWrapper, "value");
        jsonWriter2.name("user");
        UserSerializer5 userSerializer5 = UserSerializer5.serializer;
        Adapter adapterConfig = Adapters.StringAdapter;
        Adapter adapter = new ObjectAdapter(userSerializer5, false);
        UserData2 userData2 = userFieldWrapper.user;
        // Null is handled here by hand because the adapter above is not wrapped in a
        // NullableAdapter.
        if (userData2 == null) {
            jsonWriter2.nullValue();
        } else {
            adapter.toJson(jsonWriter2, keyedConfig, userData2);
        }
    }
}

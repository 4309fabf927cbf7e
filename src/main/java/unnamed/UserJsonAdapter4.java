/*
 * Converts a Presence3 to and from a JSON object that holds one required user object, whose inner
 * fields are handled by UserFieldsAdapter. Decoding wraps that adapter in ObjectAdapter to step
 * into the nested object. Encoding opens and closes the nested object by hand around the same
 * field adapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserJsonAdapter4 implements Adapter {
    public static final UserJsonAdapter4 INSTANCE = new UserJsonAdapter4();
    public static final List FIELD_NAMES = CollectionsKt.listOf("user");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        User6 user6 = null;
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            UserFieldsAdapter userFieldsAdapter = UserFieldsAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            // A new ObjectAdapter is created for each user key, and if the key repeats, the last
            // value is kept.
            user6 = (User6) new ObjectAdapter(userFieldsAdapter, false).fromJson(jsonReader, customScalarAdapters);
        }
        if (user6 != null) {
            return new Presence3(user6);
        }
        // If no user key was seen, missingField throws naming user.
        Assertions.missingField(jsonReader, "user");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Presence3 presence3 = (Presence3) obj;
        jsonWriter.name("user");
        Adapter userFieldsAdapter = UserFieldsAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        User6 user6 = presence3.user;
        // beginObject and endObject bracket the user fields, giving the same nesting that decoding
        // reads.
        jsonWriter.beginObject();
        userFieldsAdapter.toJson(jsonWriter, customScalarAdapters, user6);
        jsonWriter.endObject();
    }
}

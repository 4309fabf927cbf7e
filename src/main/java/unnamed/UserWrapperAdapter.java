/*
 * Converts the JSON object {"user": {...}} to and from a UserWrapper. The inner user object goes
 * through ContactAdapter5. The reader requires the user field, and the writer always emits it.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserWrapperAdapter implements Adapter {
    public static final UserWrapperAdapter INSTANCE = new UserWrapperAdapter();

    public static final List USER_FIELD_NAMES = CollectionsKt.listOf("user");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {

        jsonReader.getClass();
        customScalarAdapters.getClass();
        CreatedByUser user = null;

        // Reading continues while the next name is "user". If the key repeats, the last value
        // wins. Any other index ends the loop.
        while (jsonReader.selectName(USER_FIELD_NAMES) == 0) {
            ContactAdapter5 userAdapter = ContactAdapter5.instance;
            Adapter universal = Adapters.StringAdapter;
            // ObjectAdapter opens and closes the nested JSON object around ContactAdapter5, so
            // that adapter only sees the fields inside.
            user = (CreatedByUser) new ObjectAdapter(userAdapter, false).fromJson(jsonReader, customScalarAdapters);
        }

        // If no "user" key was read, missingField reports the absent field.
        if (user == null) {
            Assertions.missingField(jsonReader, "user");
            throw null;
        }

        return new UserWrapper(user);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        UserWrapper value2 = (UserWrapper) value;

        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value2.getClass();

        jsonWriter.name("user");
        Adapter userAdapter = ContactAdapter5.instance;
        Adapter universal = Adapters.StringAdapter;
        final CreatedByUser data = value2.user;
        // The object braces are written here to match what ObjectAdapter consumes on reading.
        jsonWriter.beginObject();
        userAdapter.toJson(jsonWriter, customScalarAdapters, data);
        jsonWriter.endObject();
    }
}

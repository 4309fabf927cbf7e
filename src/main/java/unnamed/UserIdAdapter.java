/*
 * Converts Me3 to and from a JSON object that holds one string field, "id". toJson writes only the
 * name and its value and leaves the enclosing object to the caller.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserIdAdapter implements Adapter {
    public static final UserIdAdapter INSTANCE = new UserIdAdapter();
    public static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("id");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        // The loop runs only while selectName returns 0 for "id", and any other result stops it.
        // If "id" repeats, the last value is kept.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // If no id was read, missingField reports the absent key instead of a Me3 being built.
        if (id != null) {
            return new Me3(id);
        }
        Assertions.missingField(reader, "id");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Me3 userId = (Me3) value;
        writer.getClass();
        customScalarAdapters.getClass();
        userId.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, userId.id);
    }
}

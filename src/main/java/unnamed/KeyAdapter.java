/*
 * Maps an object with one required string field, key, to NumberTemplate2 and back.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class KeyAdapter implements Adapter {
    public static final KeyAdapter INSTANCE;
    public static final List RESPONSE_NAMES;

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String key = null;
        // Reads while selectName matches "key" at index 0; any other result ends the loop, and a
        // repeated key keeps its last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            key = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // An object that never held "key" fails here with a missing-field error instead of
        // building a template with a null key.
        if (key == null) {
            Assertions.missingField(reader, "key");
            throw null;
        }

        return new NumberTemplate2(key);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        NumberTemplate2 value = (NumberTemplate2) o;
        writer.name("key");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.key);
    }

    static {
        INSTANCE = new KeyAdapter();
        RESPONSE_NAMES = CollectionsKt.listOf("key");
    }
}

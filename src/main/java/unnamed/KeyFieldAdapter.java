/*
 * Reads and writes the single-field JSON object holding a required string "key", mapping it to and
 * from a KeyValue. Parsing fails through Assertions.missingField when the key never appears.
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

// Adapter for a 1-field JSON object: { "key": String }
public final class KeyFieldAdapter implements Adapter {

    public static final KeyFieldAdapter INSTANCE = new KeyFieldAdapter();
    public static final List fieldNames = CollectionsKt.listOf("key");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        String key = null;
        // The loop runs only while the next name matches index 0 ("key"); any other result ends
        // it, so a repeated key keeps the last value read.
        while (reader.selectName(fieldNames) == 0) {
            key = (String) Adapters.StringAdapter.fromJson(reader, adapters);
        }
        if (key == null) {
            Assertions.missingField(reader, "key");
            throw null;
        }
        return new KeyValue(key);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws IOException {
        KeyValue selection = (KeyValue) value;

        // Only the name and value pair is written here; no object begin or end is emitted by this
        // method.
        writer.name("key");
        Adapters.StringAdapter.toJson(writer, adapters, selection.key);
    }
}

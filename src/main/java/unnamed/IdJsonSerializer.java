/*
 * Reads and writes a Me3 as a JSON object with a single string field, id, using Apollo's built-in
 * string adapter. Reading fails through Assertions.missingField when no id value was read.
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

public final class IdJsonSerializer implements Adapter {

    public static final IdJsonSerializer INSTANCE = new IdJsonSerializer();

    public static final List<String> requiredKeys = CollectionsKt.listOf("id");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        // getClass() on each argument throws NullPointerException for a null argument before any
        // reading starts.
        jsonReader2.getClass();
        keyedConfig.getClass();
        String id = null;
        // The loop runs only while selectName reports index 0, meaning "id". Any other result ends
        // it, and a repeated id keeps the last value read.
        while (jsonReader2.selectName(requiredKeys) == 0) {
            id = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        if (id != null) {
            return new Me3(id);
        }
        // missingField throws, so the throw after it is never reached.
        Assertions.missingField(jsonReader2, "id");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        // Only the id name and value are written, with no begin or end of object, so the caller
        // must already have opened one.
        Me3 me3 = (Me3) value;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        me3.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, me3.id);
    }
}

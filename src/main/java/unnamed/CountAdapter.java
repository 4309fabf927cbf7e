/*
 * Reads and writes a CountData holding a required integer "count". Unlike the nullable adapters
 * beside it, reading fails when the field never appears, and a GraphQL error on the field is not
 * caught here.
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

public final class CountAdapter implements Adapter {
    public static final CountAdapter instance = new CountAdapter();
    public static final List fieldNames = CollectionsKt.listOf("count");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Integer num = null;
        // A repeated "count" key overwrites the earlier value.
        while (jsonReader.selectName(fieldNames) == 0) {
            num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // Null here means the key was never matched. Assertions.missingField reports the absent
        // field, and the throw runs only if that call returns.
        if (num == null) {
            Assertions.missingField(jsonReader, "count");
            throw null;
        }
        return new CountData(num.intValue());
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CountData value = (CountData) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("count");
        // The primitive is boxed because IntAdapter works on Integer objects.
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(value.count));
    }
}

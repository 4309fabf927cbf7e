/*
 * Converts a CountData to and from a JSON object with one required integer field, count. INSTANCE
 * is the shared stateless adapter.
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

public final class CountAdapter3 implements Adapter {
    public static final CountAdapter3 INSTANCE = new CountAdapter3();
    public static final List FIELD_NAMES = CollectionsKt.listOf("count");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer num = null;
        // Each count key read replaces the earlier value, so if the key repeats, the last one
        // wins.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (num != null) {
            return new CountData(num.intValue());
        }
        // A missing count, as in an empty object {}, leaves num null, and missingField throws
        // naming that field.
        Assertions.missingField(jsonReader, "count");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CountData countData = (CountData) obj;
        jsonWriter.name("count");
        // Only the name and value are written, with no beginObject or endObject around them.
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(countData.count));
    }
}

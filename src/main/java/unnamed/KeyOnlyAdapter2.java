/*
 * Apollo adapter that maps a StringTemplateData to and from a JSON object with one required string
 * field, "key". fromJson reads fields by name until an unlisted result comes back, then builds the
 * value or reports the missing field; toJson writes only that field.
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

public final class KeyOnlyAdapter2 implements Adapter {

    public static final KeyOnlyAdapter2 INSTANCE = new KeyOnlyAdapter2();

    public static final List<String> KEYS = CollectionsKt.listOf("key");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters cacheCtx) throws IOException {
        String key = null;

        while (true) {
            // selectName gives the position in KEYS, so 0 means "key"; any other result ends the
            // loop, and a repeated "key" overwrites the value read before it.
            int idx = reader.selectName(KEYS);
            if (idx != 0) {
                break;
            }

            key = (String) Adapters.StringAdapter.fromJson(reader, cacheCtx);
        }

        if (key != null) {
            return new StringTemplateData(key);
        }

        Assertions.missingField(reader, "key");
        // missingField throws, so throw null is never reached; it only gives the method an ending
        // without a return value.
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters cacheCtx, Object value) throws IOException {
        StringTemplateData data = (StringTemplateData) value;
        writer.name("key");
        Adapters.StringAdapter.toJson(writer, cacheCtx, data.key);
    }
}

/*
 * Converts between a JSON object with a single "key" string field and a DateTemplateKey. fromJson
 * reads names until selectName stops returning 0 and keeps the last "key" value it saw; toJson
 * writes that field back.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;

import java.io.IOException;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class KeyOnlyAdapter implements Adapter {
    public static final KeyOnlyAdapter INSTANCE = new KeyOnlyAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("key");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // Index 0 is "key" and any other result ends the loop; a repeated "key" overwrites the
        // earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (str != null) {
            return new DateTemplateKey(str);
        }
        // Reached only when no non-null key was read. The missing field is reported through
        // Assertions.missingField before null is returned.
        Assertions.missingField(reader, "key");
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        DateTemplateKey dateTemplateKey = (DateTemplateKey) obj;
        // Only the name and value are written, with no beginObject or endObject, so the caller
        // must already have opened the object.
        writer.name("key");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, dateTemplateKey.key);
    }
}

/*
 * Apollo JSON adapter between an object that holds only a "key" string and UrlTemplate. fromJson
 * reads the key field and builds a UrlTemplate, and toJson writes it back under the same name. One
 * shared INSTANCE and the one-element FIELD_NAMES list are set up in the static block.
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

public final class KeyOnlySerializer implements Adapter {
    public static final KeyOnlySerializer INSTANCE;
    public static final List FIELD_NAMES;

    @Override
    public Object fromJson(JsonReader reader2, CustomScalarAdapters kc2) throws IOException {
        reader2.getClass();
        kc2.getClass();
        String key = null;
        // selectName gives 0 while the next name is "key", and the loop ends on the first other
        // result. A repeated key therefore keeps its last value.
        while (reader2.selectName(FIELD_NAMES) == 0) {
            key = (String) Adapters.StringAdapter.fromJson(reader2, kc2);
        }

        // When no key was read, Assertions.missingField raises the missing-field error instead of
        // returning an object.
        if (key != null) {
            return new UrlTemplate(key);
        }
        Assertions.missingField(reader2, "key");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters config, Object data) throws IOException {
        UrlTemplate dash = (UrlTemplate) data;
        writer.getClass();
        config.getClass();
        dash.getClass();
        // No beginObject or endObject is written here, so the caller must already have opened the
        // enclosing object.
        writer.name("key");
        Adapters.StringAdapter.toJson(writer, config, dash.key);
    }

    static {
        KeyOnlySerializer serializer = new KeyOnlySerializer();
        INSTANCE = serializer;
        FIELD_NAMES = CollectionsKt.listOf("key");
    }
}

/*
 * Converts between the one-field JSON object {"key": ...} and StringTemplate. fromJson demands the
 * key and fails when it is absent; toJson writes it back under the same name.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes StringTemplate, the contact item's `stringTemplate: template { key }` (the other templates' key is read
 * by KeySerializer, KeyOnlySerializer, KeyObjectSerializer, KeyPayloadSerializer).
 */
public final class StringTemplateSerializer implements Adapter {
    public static final StringTemplateSerializer INSTANCE = new StringTemplateSerializer();
    public static final List FIELD_NAMES = CollectionsKt.listOf("key");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String key = null;
        // Reading stops at the first name other than key; a repeated key keeps the last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            key = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (key != null) {
            return new StringTemplate(key);
        }
        // missingField throws, so the throw null after it never runs; it only gives the method an
        // ending that Java accepts without a return.
        Assertions.missingField(reader, "key");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value that is not a StringTemplate fails this cast with ClassCastException before
        // anything is written.
        StringTemplate template = (StringTemplate) value;
        writer.name("key");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, template.getKey());
    }
}

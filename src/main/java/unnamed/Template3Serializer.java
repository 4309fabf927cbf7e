/*
 * Converts the single-field template object between JSON and Template3 through a shared INSTANCE,
 * requiring key on read and writing it back as one pair in an object the caller opens.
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
 * Reads and writes Template3, the created template item's `template { key }` (ContactCreateTemplateItem's document),
 * in the form of its siblings StringTemplateSerializer and KeySerializer.
 */
public final class Template3Serializer implements Adapter {
    public static final Template3Serializer INSTANCE = new Template3Serializer();
    public static final List FIELD_NAMES = CollectionsKt.listOf("key");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String key = null;
        // selectName yields 0 only for key, so the loop stops at the first other result; a
        // repeated key keeps its last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            key = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // If key is still null after the loop, the read fails in missingField instead of returning
        // a Template3.
        if (key != null) {
            return new Template3(key);
        }
        Assertions.missingField(reader, "key");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Template3 template = (Template3) value;
        writer.name("key");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, template.getKey());
    }
}

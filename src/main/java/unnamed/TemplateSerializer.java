/*
 * Static helpers convert a template-creation success payload to and from GraphQL JSON. The payload
 * holds one required nested template object. fromJson keeps reading while the reader matches the
 * single name, and it raises the missing-field error if no template was read. toJson wraps the
 * template adapter's output in its own object braces.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TemplateSerializer {
    public static final List FIELD_NAMES = CollectionsKt.listOf("template");

    public static CreateContactTemplateSuccess fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        Template3 template3 = null;
        while (true) {
            int index = reader.selectName(TemplateSerializer.FIELD_NAMES);
            if (index != 0) {
                if (template3 != null) {
                    return new CreateContactTemplateSuccess(template3);
                }
                Assertions.missingField(reader, "template");
                throw null;
            }
            // A new ObjectAdapter is built on each match, and a repeated field replaces the
            // earlier template.
            template3 = (Template3) new ObjectAdapter(Template3Serializer.INSTANCE, false).fromJson(reader, config);
        }
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters config, CreateContactTemplateSuccess data) throws IOException {
        writer.name("template");
        Template3 template3 = data.template;
        writer.beginObject();
        Template3Serializer.INSTANCE.toJson(writer, config, template3);
        writer.endObject();
    }
}

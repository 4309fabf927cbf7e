package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TemplateSerializer implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("template");

    /**
     * Requires "template". A repeated key overwrites the earlier value, and a missing one is
     * reported through missingField.
     */
    public static CreateContactTemplateSuccess fromJson(JsonReader2 reader, KeyedConfig config) {
        Template3 template3 = null;
        while (true) {
            int index = reader.selectName(TemplateSerializer.FIELD_NAMES);
            if (index != 0) {
                if (template3 != null) {
                    return new CreateContactTemplateSuccess(template3);
                }
                JsonErrors.missingField(reader, "template");
                throw null;
            }
            template3 = (Template3) Adapters.readObject(new NullableSerializer(Template3Serializer.INSTANCE, false), reader, config);
        }
    }

    public static void toJson(JsonWriter2 writer, KeyedConfig config, CreateContactTemplateSuccess data) {
        writer.name("template");
        Template3 template3 = data.template;
        // The nested value must stay between beginObject and endObject.
        writer.beginObject();
        Template3Serializer.INSTANCE.serialize(writer, config, template3);
        writer.endObject();
    }
}

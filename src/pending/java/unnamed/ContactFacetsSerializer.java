package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a single required "contactFacets" field, whose value is an object.
 */
public final class ContactFacetsSerializer implements JsonAdapter {
    public static final ContactFacetsSerializer INSTANCE = new ContactFacetsSerializer();
    public static final List FIELD_NAMES = CollectionsKt.listOf("contactFacets");

    @Override
    public final Object deserialize(JsonReader2 reader, KeyedConfig config) {
        ContactFacets contactFacets = null;
        while (true) {
            // Index 0 means the key is "contactFacets". Any other result ends the loop.
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (contactFacets != null) {
                    return new ContactFacetsData(contactFacets);
                }
                JsonErrors.missingField(reader, "contactFacets");
                // If missingField returns, throw null still ends the read with a
                // NullPointerException.
                throw null;
            }
            // A repeated key overwrites the earlier value.
            contactFacets = (ContactFacets) Adapters.readObject(new NullableSerializer(CompanyFieldSerializer.INSTANCE, false), reader, config);
        }
    }

    @Override
    public final void serialize(JsonWriter2 writer, KeyedConfig config, Object value) {
        ContactFacetsData data = (ContactFacetsData) value;
        writer.name("contactFacets");
        ContactFacets contactFacets = data.contactFacets;
        // The nested value must stay between beginObject and endObject.
        writer.beginObject();
        CompanyFieldSerializer.INSTANCE.serialize(writer, config, contactFacets);
        writer.endObject();
    }
}

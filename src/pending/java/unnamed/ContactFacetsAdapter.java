package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactFacetsAdapter implements JsonAdapter {

    public static final ContactFacetsAdapter INSTANCE;

    public static final List FIELD_NAMES;

    @Override
    public final Object read(final JsonReader2 reader, final KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        ContactFacets contactFacets = null;
        // Reads while the next name is "contactFacets" (index 0); any other result stops the loop,
        // and a repeated field overwrites the earlier value.
        while (reader.selectName(ContactFacetsAdapter.FIELD_NAMES) == 0) {
            final ContactFacetsFieldsAdapter fieldsAdapter = ContactFacetsFieldsAdapter.instance;
            final UniversalAdapter stringAdapter = Adapters.stringAdapter;
            contactFacets = (ContactFacets) StringBuilders.readNested(new NullableAdapter2(fieldsAdapter, false), reader, customScalarAdapters);
        }
        // The field is required: if it was never read, missingField is called, and throw null
        // follows in case it returns.
        if (contactFacets != null) {
            return new ContactFacetsData(contactFacets);
        }
        JsonErrors.missingField(reader, "contactFacets");
        throw null;
    }

    @Override
    public final void write(final JsonWriter2 writer, final KeyedConfig customScalarAdapters, final Object o) {
        final ContactFacetsData contactFacetsData = (ContactFacetsData) o;
        writer.getClass();
        customScalarAdapters.getClass();
        contactFacetsData.getClass();
        writer.name("contactFacets");
        final JsonAdapter fieldsAdapter = ContactFacetsFieldsAdapter.instance;
        final UniversalAdapter stringAdapter = Adapters.stringAdapter;
        final ContactFacets contactFacets = contactFacetsData.contactFacets;
        // write wraps the fields adapter in beginObject and endObject itself, whereas read goes
        // through readNested.
        writer.beginObject();
        fieldsAdapter.write(writer, customScalarAdapters, contactFacets);
        writer.endObject();
    }

    static {
        FIELD_NAMES = CollectionsKt.listOf("contactFacets");
        INSTANCE = new ContactFacetsAdapter();
    }
}

/*
 * Converts a contact facet payload between GraphQL JSON and its data object, which has one
 * required nested object field. Reading loops over field names until the reader gives an index
 * other than 0. Writing emits the field name, then the nested object through the company adapter.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactFacetsSerializer implements Adapter {
    public static final ContactFacetsSerializer INSTANCE = new ContactFacetsSerializer();
    public static final List FIELD_NAMES = CollectionsKt.listOf("contactFacets");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        CompanyList contactFacets = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            // Index 0 is the only known name. Any other index ends the loop, and the object is
            // built only if the field was already read.
            if (index != 0) {
                if (contactFacets != null) {
                    return new ContactCompanyFacetData(contactFacets);
                }
                Assertions.missingField(reader, "contactFacets");
                // missingField throws, so this throw is never reached. It only shows that the
                // method cannot fall through.
                throw null;
            }
            // A repeated field replaces the value read earlier.
            contactFacets = (CompanyList) new ObjectAdapter(CompanySerializer.INSTANCE, false).fromJson(reader, config);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        ContactCompanyFacetData data = (ContactCompanyFacetData) value;
        writer.name("contactFacets");
        CompanyList contactFacets = data.contactFacets;
        // The nested adapter writes only the inner fields, so the object braces around it are
        // opened and closed here.
        writer.beginObject();
        CompanySerializer.INSTANCE.toJson(writer, config, contactFacets);
        writer.endObject();
    }
}

package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The data adapter of ContactCompanyFacetQuery: its required `contactFacets` object, read and written through the
 * first commit's CompanySerializer (`company`), as ContactFacetsAdapter reads ContactCreatedByFacet's. Written from
 * the document, as no data adapter of it stands in the tree.
 */
public final class ContactCompanyFacetSerializer3 implements Adapter {
    public static final ContactCompanyFacetSerializer3 INSTANCE = new ContactCompanyFacetSerializer3();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("contactFacets");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CompanyList contactFacets = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            contactFacets = (CompanyList) StringBuilders.readObject(new ObjectAdapter(CompanySerializer.INSTANCE, false), reader, customScalarAdapters);
        }
        if (contactFacets == null) {
            JsonErrors.missingField(reader, "contactFacets");
            throw null;
        }
        return new ContactCompanyFacetData(contactFacets);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ContactCompanyFacetData data = (ContactCompanyFacetData) value;
        writer.name("contactFacets");
        new ObjectAdapter(CompanySerializer.INSTANCE, false).toJson(writer, customScalarAdapters, data.contactFacets);
    }
}

package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a `tag` item of HomeContactTagTemplates' `contactFacets { tag { template { key name } } }` into
 * ContactFacet, the reader TagsAdapter calls (for the document and FacetSchemas' selections in
 * Apollo's generated form): the nullable template through the build's KeyNameAdapter, a GraphQL error on it leaving it
 * null, as the build's readers of nullable objects read them.
 */
public final class TagItemAdapter implements Adapter {
    public static final TagItemAdapter instance = new TagItemAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("template");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        KeyNamePair template = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Object value = null;
            try {
                value = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(KeyNameAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves it null
            }
            template = (KeyNamePair) value;
        }
        return new ContactFacet(template);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ContactFacet facet = (ContactFacet) value;
        writer.name("template");
        KeyNamePair template = facet.template;
        if (template == null) {
            writer.nullValue();
        } else {
            new ObjectAdapter(KeyNameAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, template);
        }
    }
}

/*
 * Converts one tag item, with its facet options, to a TagWithFacets and back. fromJson reads
 * template and facets in whatever order they arrive, then requires facets before it builds the
 * result. toJson writes template and then facets with the same adapters, reading them through the
 * getters of TagWithFacets. Each facet item is handed to TagOptionFacetAdapter, so that adapter's
 * rules on the option apply to each element.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a `tag` item of ContactTagFacet's `contactFacets { tag(input:) { template { key name } facets {
 * option { name color } } } }` into TagWithFacets: the nullable template through
 * KeyNamePairSerializer (Template4), the required facets list through TagOptionFacetAdapter.
 */
public final class TagWithFacetsAdapter implements Adapter {
    public static final TagWithFacetsAdapter INSTANCE = new TagWithFacetsAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("template", "facets");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Template4 template = null;
        List facets = null;
        // selectName returns 0 for template and 1 for facets, matching the order of
        // RESPONSE_NAMES. Any other result ends the loop.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                template = (Template4) new NullableAdapter(new ObjectAdapter(KeyNamePairSerializer.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                facets = (List) new ListAdapter(new ObjectAdapter(TagOptionFacetAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // Only facets is checked. A missing template simply stays null, while a missing facets
        // array stops the read through missingField, which throws. An empty facets array is
        // accepted.
        if (facets == null) {
            Assertions.missingField(reader, "facets");
            throw null;
        }
        return new TagWithFacets(template, facets);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TagWithFacets tag = (TagWithFacets) value;
        writer.name("template");
        new NullableAdapter(new ObjectAdapter(KeyNamePairSerializer.INSTANCE, false)).toJson(writer, customScalarAdapters, tag.getTemplate());
        writer.name("facets");
        new ListAdapter(new ObjectAdapter(TagOptionFacetAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, tag.getFacets());
    }
}

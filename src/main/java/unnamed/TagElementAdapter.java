/*
 * Converts one tag object of the contact facets response to a TagFacet and back. fromJson reads
 * template and facets through null-tolerant wrappers around KeyNameAdapter and CountAdapter3, then
 * builds the TagFacet once no listed field remains. toJson writes the same two fields in a fixed
 * order, using the same wrappers. The single INSTANCE holds no state, so every caller can share
 * it.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.ContactTagTemplatesData.TagFacet;

/**
 * Reads and writes a `tag` item of ContactTagTemplates' `contactFacets { tag { template { key name } facets { count } } }`
 * (the name ContactFacetSerializer calls) into its TagFacet: the nullable template through
 * KeyNameAdapter (KeyNamePair), the nullable facets through CountAdapter3 (CountData).
 */
public final class TagElementAdapter implements Adapter {
    public static final TagElementAdapter INSTANCE = new TagElementAdapter();
    /**
     * Index 0 is template and index 1 is facets, and the branches in fromJson depend on this
     * order.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("template", "facets");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        KeyNamePair template = null;
        CountData facets = null;
        // Fields may arrive in any order. If a field appears twice, the later value replaces the
        // earlier one. A field that never appears stays null, which TagFacet accepts because both
        // of its fields are nullable.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                template = (KeyNamePair) new NullableAdapter(new ObjectAdapter(KeyNameAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                facets = (CountData) new NullableAdapter(new ObjectAdapter(CountAdapter3.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        return new TagFacet(template, facets);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TagFacet tag = (TagFacet) value;
        writer.name("template");
        new NullableAdapter(new ObjectAdapter(KeyNameAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, tag.template);
        writer.name("facets");
        new NullableAdapter(new ObjectAdapter(CountAdapter3.INSTANCE, false)).toJson(writer, customScalarAdapters, tag.facets);
    }
}

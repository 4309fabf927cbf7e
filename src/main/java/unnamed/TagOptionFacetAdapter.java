/*
 * Converts one facet object to a TagOptionFacet and back. In both directions the option goes
 * through a NullableAdapter wrapped around a streaming NamedColorAdapter.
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

/**
 * Reads and writes an item of a tag's `facets { option { name color } }` (ContactTagFacet) as a TagOptionFacet: the
 * nullable option through the build's NamedColorAdapter.
 * tree.
 */
public final class TagOptionFacetAdapter implements Adapter {
    public static final TagOptionFacetAdapter INSTANCE = new TagOptionFacetAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("option");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ColorOption2 option = null;
        // A missing option and an explicit JSON null both leave the option null, so this reader
        // never fails on a facet without one. If `option` appears twice, the last one wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            option = (ColorOption2) new NullableAdapter(new ObjectAdapter(NamedColorAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new TagOptionFacet(option);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TagOptionFacet facet = (TagOptionFacet) value;
        // The option name is always written, as null when the facet has none, so a written facet
        // reads back through fromJson.
        writer.name("option");
        new NullableAdapter(new ObjectAdapter(NamedColorAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, facet.option);
    }
}

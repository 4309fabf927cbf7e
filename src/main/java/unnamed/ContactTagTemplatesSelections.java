package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * ContactTagTemplates' compiled selections, `contactFacets { tag { template { key name } facets { count } } }`, built
 * as ContactTagFacetSelections builds ContactTagFacet's (the template selections are FacetSchemas'); `facets` is an
 * object of `count`, as TagElementAdapter reads it.
 */
public abstract class ContactTagTemplatesSelections {
    public static final List root;

    static {
        List empty = CollectionsKt.emptyList();
        List facetFields = CollectionsKt.listOf(
                new CompiledField("count", new CompiledNotNullType(IntTypes.INT_TYPE), null, empty, empty, empty));
        List tagSelections = CollectionsKt.listOf(
                FacetSchemas.templateFields.get(0),
                new CompiledField("facets", new CompiledNotNullType(SearchTagFacetValueType.TYPE), null, empty, empty, facetFields));
        CompiledNotNullType tagType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(AccountTypes.INSTANCE)));
        List tag = CollectionsKt.listOf(new CompiledField("tag", tagType, null, empty, empty, tagSelections));
        root = CollectionsKt.listOf(
                new CompiledField("contactFacets", new CompiledNotNullType(ContactFacetsType.type), null, empty, empty, tag));
    }
}

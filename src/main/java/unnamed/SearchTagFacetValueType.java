package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Schema type of the items of a tag facet's `facets` (ContactTagFacet: `option { name color }`; ContactTagTemplates:
 * `count`). No document, fixture or selection in the tree names it: the GraphQL name comes from the holder's name,
 * after the tag facet's own type (SearchTagFacet); it feeds only the in-memory normalized cache.
 */
public abstract class SearchTagFacetValueType {
    public static final ObjectType TYPE;

    static {
        List empty = CollectionsKt.emptyList();
        TYPE = new ObjectType("SearchTagFacetValue", empty, empty, CollectionsKt.emptyList());
    }
}

package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Schema type of the `contactFacets.tag` facet items. The GraphQL name comes from the schema's naming of the
 * facets beside it (SearchUserFacet, SearchStringFacet, SearchContactAccessFacet) and of the tag facet's input,
 * SearchTagFacetInput; the holder's own name tells nothing of it.
 */
public abstract class AccountTypes {
    public static final ObjectType INSTANCE;

    static {
        List empty = CollectionsKt.emptyList();
        INSTANCE = new ObjectType("SearchTagFacet", empty, empty, CollectionsKt.emptyList());
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SearchContactAccessFacets {
    public static final GraphQLObjectType SEARCH_CONTACT_ACCESS;

    static {
        // Built once at class load with two empty lists.
        SEARCH_CONTACT_ACCESS = new GraphQLObjectType("SearchContactAccessFacet",
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
    }

}

package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Built once at class load, from the name and two empty lists.
 */
public abstract class SearchStringFacets {
    public static final GraphQLObjectType searchStringFacet = new GraphQLObjectType(
            "SearchStringFacet", CollectionsKt.emptyList(), CollectionsKt.emptyList()
    );
}

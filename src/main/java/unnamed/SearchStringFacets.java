/*
 * Declares one shared Apollo GraphQL object type named SearchStringFacet, built with three empty
 * lists, which other code can reference without rebuilding it.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class SearchStringFacets {
    public static final ObjectType searchStringFacet = new ObjectType(
            "SearchStringFacet", CollectionsKt.emptyList(), CollectionsKt.emptyList()
    , CollectionsKt.emptyList());
}

/*
 * Declares the schema object type named SearchContactAccessFacet, built once at class load with
 * three empty lists.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SearchContactAccessFacets {
    public static final ObjectType SEARCH_CONTACT_ACCESS;

    static {
        SEARCH_CONTACT_ACCESS = new ObjectType("SearchContactAccessFacet",
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

}

/*
 * Builds, once at class load, an Apollo compiled selection tree for contactFacets in three nested
 * levels. The innermost list holds a "value" field of non-null ContactAccessFilter type with no
 * sub-selections. The middle list holds "access", typed as a non-null list of non-null
 * SEARCH_CONTACT_ACCESS, which selects the value list. The outer list holds "contactFacets", of
 * non-null contactFacetsResult type, which selects the access list. Each level embeds the list
 * built just before it, so the statements must keep this order.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;

import com.telmelia.graphql.api.type.ContactAccessFilter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactFacetsFields2 {
    public static final List ACCESS_FIELDS;
    public static final List CONTACT_FACETS_FIELDS;
    public static final List VALUE_FIELDS;

    static {
        ContactAccessFilter.Companion.getClass();
        CompiledNotNullType createAccountHelper = new CompiledNotNullType(ContactAccessFilter.type);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        List listOf = CollectionsKt.listOf(new CompiledField("value", createAccountHelper, null, emptyList, emptyList2, emptyList3));
        VALUE_FIELDS = listOf;
        CompiledNotNullType createAccountHelper2 = new CompiledNotNullType(SearchContactAccessFacets.SEARCH_CONTACT_ACCESS);
        CompiledListType delegatingWrapper3 = new CompiledListType(createAccountHelper2);
        CompiledNotNullType delegatingTypeAdapter = new CompiledNotNullType(delegatingWrapper3);
        List emptyList4 = CollectionsKt.emptyList();
        // Each parent field takes two lists from its child level: nestedSelections of the child
        // list in the fifth position, and the child list itself in the last.
        List s = StringBuilders.nestedSelections(listOf);
        List listOf2 = CollectionsKt.listOf(new CompiledField("access", delegatingTypeAdapter, null, emptyList4, s, listOf));
        ACCESS_FIELDS = listOf2;
        CompiledNotNullType createAccountHelper3 = new CompiledNotNullType(ContactFacetsResults.contactFacetsResult);
        List emptyList5 = CollectionsKt.emptyList();
        List s2 = StringBuilders.nestedSelections(listOf2);
        List listOf3 = CollectionsKt.listOf(new CompiledField("contactFacets", createAccountHelper3, null, emptyList5, s2, listOf2));
        CONTACT_FACETS_FIELDS = listOf3;
    }
}

/*
 * Builds three compiled Apollo GraphQL selection lists once, at class load. The first holds a
 * non-null string field "value". The second holds a "company" field whose type is a non-null list
 * of non-null SearchStringFacets entries; it selects valueFields and gets its arguments from
 * CodeHelpers.wrapInList with COMPANY_ARGUMENT and the variable "input". The third holds
 * "contactFacets", which selects companyFields. Each list is the sub-selection of the next, so
 * they must be built in this order.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactFieldDefinitions {
   public static final List valueFields;
   public static final List companyFields;
   public static final List contactFacetFields;

   static {
      CompiledNotNullType valueType = new CompiledNotNullType(StringScalarType.INSTANCE);
      valueFields = CollectionsKt.listOf(new CompiledField("value", valueType, (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
      CompiledNotNullType companyType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(SearchStringFacets.searchStringFacet)));
      companyFields = CollectionsKt.listOf(new CompiledField("company", companyType, (String) null, (List) ModelUtils2.emptyListResult(),
            CodeHelpers.wrapInList(ContactFieldKeys.COMPANY_ARGUMENT, new Optional.Present(new CompiledVariable("input")), valueFields), valueFields));
      CompiledNotNullType contactFacetsType = new CompiledNotNullType(ContactFieldKeys.CONTACT_FACETS);
      contactFacetFields = CollectionsKt.listOf(new CompiledField("contactFacets", contactFacetsType, (String) null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(companyFields), companyFields));
   }
}

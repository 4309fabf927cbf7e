package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Field selections for contactFacets -> company(input) -> value.
 */
public abstract class ContactFieldDefinitions {
   public static final List valueFields;
   public static final List companyFields;
   public static final List contactFacetFields;

   static {
      // Order matters: companyFields uses valueFields and contactFacetFields uses companyFields,
      // so moving a line leaves a null list in its user.
      DelegatingTypeAdapter valueType = new DelegatingTypeAdapter(StringScalarType.INSTANCE);
      valueFields = CollectionsKt.listOf(new ResponseField("value", valueType, (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
      DelegatingTypeAdapter companyType = new DelegatingTypeAdapter(new DefaultArgHolder1(ModelUtilsKt.nonNullResult(ModelType.searchStringFacet)));
      // The company field takes one argument bound to the variable "input".
      companyFields = CollectionsKt.listOf(new ResponseField("company", companyType, (String) null, ModelUtils2.emptyListResult(),
            CodeHelpers.wrapInList(ContactFieldKeys.COMPANY_ARGUMENT, new Present(new VariableRef("input")), valueFields), valueFields));
      DelegatingTypeAdapter contactFacetsType = ModelUtilsKt.nonNullResult(ContactFieldKeys.CONTACT_FACETS);
      contactFacetFields = CollectionsKt.listOf(new ResponseField("contactFacets", contactFacetsType, (String) null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(companyFields), companyFields));
   }
}

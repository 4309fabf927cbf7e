package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

/**
 * What ContactFieldDefinitions (ContactCompanyFacet's selections) reads off the `contactFacets` type: the type
 * itself (ContactFacetsType.type) and the `input` argument of its `company(input:)` field, as the document gives it.
 */
public abstract class ContactFieldKeys {
    public static final CompiledArgumentDefinition COMPANY_ARGUMENT = new CompiledArgumentDefinition.Builder("input").build();
    public static final ObjectType CONTACT_FACETS = ContactFacetsType.type;
}

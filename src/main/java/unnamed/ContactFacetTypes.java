package unnamed;

import com.apollographql.apollo.api.ObjectType;

/** The `contactFacets` schema type (ContactFacetsType.type), under the name FacetSchemas reads it by. */
public abstract class ContactFacetTypes {
    public static final ObjectType CONTACT_FACETS = ContactFacetsType.type;
}

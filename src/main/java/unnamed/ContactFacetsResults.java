package unnamed;

import com.apollographql.apollo.api.ObjectType;

/** The `contactFacets` schema type (ContactFacetsType.type), under the name ContactFacetsFields2 reads it by. */
public abstract class ContactFacetsResults {
    public static final ObjectType contactFacetsResult = ContactFacetsType.type;
}

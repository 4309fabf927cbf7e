package unnamed;

import com.apollographql.apollo.api.ObjectType;

/**
 * The Organization object type under the holder name the user selections (UserQueryFields, GraphQlFieldDefinitions)
 * read it by; the type itself is OrganizationType's.
 */
public abstract class OrganizationTypes {
    public static final ObjectType organization = OrganizationType.type;
}

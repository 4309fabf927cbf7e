/*
 * Holds one shared Apollo ObjectType for the GraphQL type named UserOrganization, built with three
 * empty lists.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class   UserOrganizationHolder {
    public static final ObjectType   userOrganization  = new ObjectType("UserOrganization", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}

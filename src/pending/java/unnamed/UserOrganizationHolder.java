package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Type named UserOrganization, built with both list arguments empty.
 */
public abstract class   UserOrganizationHolder {
    public static final GraphQlObjectType   userOrganization  = new GraphQlObjectType("UserOrganization", CollectionsKt.emptyList(), CollectionsKt.emptyList());
}

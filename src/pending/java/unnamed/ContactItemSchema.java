package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ContactItemSchema {
    /**
     * Type descriptor for ContactItemConnection, with both list arguments empty.
     */
    public static final GraphQLObjectType contactItemConnection = new GraphQLObjectType("ContactItemConnection", CollectionsKt.emptyList(), CollectionsKt.emptyList());
}

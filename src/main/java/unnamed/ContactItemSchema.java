package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ContactItemSchema {
    /**
     * Type descriptor for ContactItemConnection, with both list arguments empty.
     */
    public static final ObjectType contactItemConnection = new ObjectType("ContactItemConnection", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    /** The same type, under the name some schema tables read it by. */
    public static final ObjectType type = contactItemConnection;
}

/*
 * Holds one Apollo ObjectType for the GraphQL type ContactItemEmailConnection. It is built once
 * when the class loads, and all three of its list arguments are empty.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactItemEmailConnectionHolder {
    public static final ObjectType CONTACT_ITEM_EMAIL_CONNECTION;

    static {
        List implementedInterfaces = CollectionsKt.emptyList();
        List keyFields = CollectionsKt.emptyList();
        CONTACT_ITEM_EMAIL_CONNECTION = new ObjectType("ContactItemEmailConnection", implementedInterfaces, keyFields, CollectionsKt.emptyList());
    }
}

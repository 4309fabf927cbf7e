package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactItemEmailConnectionHolder {
    public static final GraphQLObjectType CONTACT_ITEM_EMAIL_CONNECTION;

    static {
        List implementedInterfaces = CollectionsKt.emptyList();
        List keyFields = CollectionsKt.emptyList();
        // The UserPresence-style type for ContactItemEmailConnection, with no implemented
        // interfaces and no key fields.
        CONTACT_ITEM_EMAIL_CONNECTION = new GraphQLObjectType("ContactItemEmailConnection", implementedInterfaces, keyFields);
    }
}

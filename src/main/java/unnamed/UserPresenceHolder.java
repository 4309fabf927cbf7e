/*
 * Holds one Apollo ObjectType for the GraphQL type UserPresence. It is built once at class load,
 * and all three of its list arguments are empty.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserPresenceHolder {
    public static final ObjectType USER_PRESENCE;

    static {
        List implementedInterfaces = CollectionsKt.emptyList();
        List keyFields = CollectionsKt.emptyList();
        USER_PRESENCE = new ObjectType("UserPresence", implementedInterfaces, keyFields, CollectionsKt.emptyList());
    }
}

/*
 * Holds the Apollo object type descriptor for the GraphQL type named DirectConversation. It is
 * built once in the static initializer, with empty key fields, empty implemented types and a third
 * empty list.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DirectConversationType {
    public static final ObjectType DIRECT_CONVERSATION;

    static {
        List keyFields = CollectionsKt.emptyList();
        List implementedTypes = CollectionsKt.emptyList();
        DIRECT_CONVERSATION = new ObjectType("DirectConversation", keyFields, implementedTypes, CollectionsKt.emptyList());
    }
}

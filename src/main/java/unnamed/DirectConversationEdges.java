/*
 * Holds the GraphQL object type DirectConversationEdge as a static constant, built once when the
 * class loads, with all three of its list arguments empty.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DirectConversationEdges {
    public static final ObjectType directConversationEdge;

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        directConversationEdge = new ObjectType("DirectConversationEdge", emptyList, emptyList2, CollectionsKt.emptyList());
    }
}

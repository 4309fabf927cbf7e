/*
 * Builds one GraphQL object type named ConversationConnection once, when the class loads, passing
 * three empty lists, and shares it through a static field.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationConnections {
    public static final ObjectType conversationConnection;

    static {
        List keyFields = CollectionsKt.emptyList();
        List interfaces = CollectionsKt.emptyList();
        conversationConnection = new ObjectType("ConversationConnection", keyFields, interfaces, CollectionsKt.emptyList());
    }
}

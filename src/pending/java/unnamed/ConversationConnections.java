package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Type descriptor for "ConversationConnection", with no key fields and no interfaces.
 */
public abstract class ConversationConnections {
    public static final GraphQLObjectType conversationConnection;

    static {
        List keyFields = CollectionsKt.emptyList();
        List interfaces = CollectionsKt.emptyList();
        conversationConnection = new GraphQLObjectType("ConversationConnection", keyFields, interfaces);
    }
}

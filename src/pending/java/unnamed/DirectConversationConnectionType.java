package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DirectConversationConnectionType {
    public static final GraphQLObjectType directConversationConnection;

    static {
        // Built once at class load and shared; both list arguments are empty.
        GraphQLObjectType connectionType = new GraphQLObjectType("DirectConversationConnection", CollectionsKt.emptyList(), CollectionsKt.emptyList());
        directConversationConnection = connectionType;
    }
}

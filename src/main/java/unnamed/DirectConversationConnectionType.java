/*
 * Creates, once at class load, the DirectConversationConnection object type from three empty lists
 * and shares it as one constant.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class DirectConversationConnectionType {
    public static final ObjectType directConversationConnection;

    static {
        ObjectType connectionType = new ObjectType("DirectConversationConnection", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        directConversationConnection = connectionType;
    }
}

package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Edge types under the names ConversationSelections and GraphQLSelectionFields call: the edges of a phone channel's
 * `conversations` connection (a ConversationConnection; the GraphQL name comes from the schema's XEdge naming), and
 * those of an organization's `workspaceGroups` connection (EdgeHolder's).
 */
public abstract class EdgeTypeHolder {
    public static final ObjectType INSTANCE;
    public static final ObjectType EDGE = EdgeHolder.edgeType;

    static {
        List empty = CollectionsKt.emptyList();
        INSTANCE = new ObjectType("ConversationEdge", empty, empty, CollectionsKt.emptyList());
    }
}

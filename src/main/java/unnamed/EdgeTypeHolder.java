package unnamed;

import com.apollographql.apollo.api.ObjectType;

/**
 * Edge types under the names ConversationSelections and GraphQLSelectionFields call: the edges of a conversation's
 * `activities` connection (ActivityEdgeType's) and of an organization's `workspaceGroups` connection (EdgeHolder's).
 */
public abstract class EdgeTypeHolder {
    public static final ObjectType INSTANCE = ActivityEdgeType.TYPE;
    public static final ObjectType EDGE = EdgeHolder.edgeType;
}

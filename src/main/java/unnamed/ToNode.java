package unnamed;

import com.apollographql.apollo.api.InterfaceType;

/**
 * Schema type of the node of a conversation's `activities` edges: the ConversationActivity interface, which
 * SchemaFields names for the same field (ConversationActivityConfig).
 */
public abstract class ToNode {
    public static final InterfaceType type = ConversationActivityConfig.CONVERSATION_ACTIVITY;
}

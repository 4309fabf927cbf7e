package unnamed;

import com.apollographql.apollo.api.InterfaceType;

/**
 * The schema type of a conversation's `mostRecentActivity` under the name ConversationSchemaFields gives its holder:
 * the ConversationActivity interface the build's ConversationActivityConfig holds.
 */
public abstract class valuesRichText {
    public static final InterfaceType routeResponseStrategy = ConversationActivityConfig.CONVERSATION_ACTIVITY;
}

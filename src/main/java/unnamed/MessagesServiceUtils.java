package unnamed;

import com.apollographql.apollo.api.ObjectType;

/**
 * The schema's Conversation type under the holder name ConversationSchemaFields gives it: the build's
 * ConversationPaginationSchema.conversationType.
 */
public abstract class MessagesServiceUtils {
    public static final ObjectType conversationType = ConversationPaginationSchema.conversationType;
}

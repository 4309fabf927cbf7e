package unnamed;

import com.apollographql.apollo.api.UnionType;

/**
 * The schema's ConversationMarkAsUndoneResult union (conversationMarkAsUndone's result:
 * ConversationNotFoundError, UnexpectedError), named as its siblings (ConversationMarkAsDoneResult,
 * ConversationMarkAsUndoneBulkResult) are.
 */
public abstract class MarkAsUndoneResultType {
    public static final UnionType type = new UnionType("ConversationMarkAsUndoneResult");
}

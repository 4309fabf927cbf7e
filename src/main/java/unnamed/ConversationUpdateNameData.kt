package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * The data of ConversationUpdateNameMutation (as ConversationUpdateNameAdapter2 reads it): the
 * `conversationUpdateName` result.
 */
data class ConversationUpdateNameData(
    @JvmField val result: ConversationUpdateNameResult,
) : Mutation.Data

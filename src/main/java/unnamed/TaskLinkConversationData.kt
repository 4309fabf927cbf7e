package unnamed

import com.apollographql.apollo.api.Mutation

/** A response object that TaskLinkConversationSerializer reads. */
data class TaskLinkConversationData(
    @JvmField val taskLinkConversation: TaskLinkConversation,
) : Mutation.Data

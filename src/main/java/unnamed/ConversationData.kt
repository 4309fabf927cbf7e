package unnamed

import com.apollographql.apollo.api.Query

/** A response object that ConversationFieldAdapter reads. */
data class ConversationData(
    @JvmField val conversation: Conversation6?,
) : Query.Data

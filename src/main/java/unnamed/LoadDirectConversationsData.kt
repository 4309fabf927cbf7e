package unnamed

import com.apollographql.apollo.api.Query

/**
 * LoadDirectConversationsQuery's data, under the name the query gives it (for
 * the LoadDirectConversations document): the `directConversations` connection, the pending DirectConversations.
 */
data class LoadDirectConversationsData(
    @JvmField val directConversations: DirectConversations,
) : Query.Data

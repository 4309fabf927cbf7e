package unnamed

import com.telmelia.graphql.api.type.ActivityDirection
import kotlin.time.Instant

/**
 * A LoadDirectConversations node's `mostRecentActivity { __typename id createdAt direction ... on DirectMessage { ... } }`
 * (the LoadDirectConversations document); its DirectMessage branch is the build's
 * OnDirectMessage, which MessageSerializer2 reads.
 */
data class DirectConversationActivity(
    @JvmField val typename: String,
    @JvmField val id: String,
    @JvmField val createdAt: Instant,
    @JvmField val direction: ActivityDirection,
    @JvmField val onDirectMessage: OnDirectMessage?,
)

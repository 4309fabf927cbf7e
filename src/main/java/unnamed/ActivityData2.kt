package unnamed

import com.telmelia.graphql.api.type.ActivityDirection
import kotlin.time.Instant

/**
 * ConversationList's `mostRecentActivity { __typename id createdAt direction ... on Message { ... } ... on Call { ... } }`,
 * as ActivityAdapter3 builds and writes it: the Message
 * branch is the build's OnMessage3 (MessageJsonAdapter2's), the Call branch LastActivityCall (CallJsonAdapter's).
 */
data class ActivityData2(
    @JvmField val typename: String,
    @JvmField val id: String,
    @JvmField val createdAt: Instant,
    @JvmField val direction: ActivityDirection,
    @JvmField val onMessage: OnMessage3?,
    @JvmField val onCall: LastActivityCall?,
) {
    override fun toString(): String =
        "MostRecentActivity(__typename=$typename, id=$id, createdAt=$createdAt, direction=$direction, onMessage=$onMessage, onCall=$onCall)"
}

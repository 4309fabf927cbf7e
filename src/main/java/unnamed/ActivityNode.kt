/*
 * Holds one activity entry: its type name, id, creation Instant and direction, plus message and
 * call parts that are both nullable and set independently of each other.
 */
package unnamed

import com.telmelia.graphql.api.type.ActivityDirection
import kotlin.time.Instant

data class ActivityNode(
    @JvmField val __typename: String,
    @JvmField val id: String,
    @JvmField val createdAt: Instant,
    @JvmField val direction: ActivityDirection,
    @JvmField val onMessage: OnMessage?,
    @JvmField val onCall: OnCall2?,
) {
    // Debug output uses the short type name Node.
    override fun toString(): String =
        "Node(__typename=${__typename}, id=$id, createdAt=$createdAt, direction=$direction, " +
            "onMessage=$onMessage, onCall=$onCall)"
}

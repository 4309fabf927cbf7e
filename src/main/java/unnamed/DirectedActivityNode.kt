/*
 * Holds an activity with type name, id, time and direction; nullable onMessage and onCall carry
 * message or call details.
 */
package unnamed

import com.telmelia.graphql.api.type.ActivityDirection
import kotlin.time.Instant

data class DirectedActivityNode(
	@JvmField val __typename: String,
	@JvmField val id: String,
	@JvmField val createdAt: Instant,
	@JvmField val direction: ActivityDirection,
	@JvmField val onMessage: ActivityMessage?,
	@JvmField val onCall: ActivityCall?,
) {
	/**
	 * Prints under the label Node.
	 */
	override fun toString(): String =
		"Node(__typename=${__typename}, id=$id, createdAt=$createdAt, direction=$direction, " +
			"onMessage=$onMessage, onCall=$onCall)"
}

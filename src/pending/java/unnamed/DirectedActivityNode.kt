package unnamed

import com.telmelia.graphql.api.type.ActivityDirection
import kotlin.time.Instant

/**
 * onMessage and onCall are both nullable; toString shares the "Node" label with ActivityNode2.
 */
data class DirectedActivityNode(
	val __typename: String,
	val id: String,
	val createdAt: Instant,
	val direction: ActivityDirection,
	val onMessage: ActivityMessage?,
	val onCall: ActivityCall?,
) {
	override fun toString(): String =
		"Node(__typename=${__typename}, id=$id, createdAt=$createdAt, direction=$direction, " +
			"onMessage=$onMessage, onCall=$onCall)"
}

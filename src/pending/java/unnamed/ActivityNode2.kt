package unnamed

import com.telmelia.graphql.api.type.ActivityDirection
import kotlin.time.Instant

/**
 * `to` is typed List<*>, so its elements must be cast before use.
 */
data class ActivityNode2(
	val id: String,
	val createdAt: Instant,
	val direction: ActivityDirection,
	val initiatedByActor: InitiatedByActor?,
	val conversation: ConversationRef,
	val from: CallFromParticipant,
	val to: List<*>,
	val voicemail: Voicemail3?,
	val status: ActivityStatus2,
) {
	/**
	 * Prints the label "Node", the same label DirectedActivityNode uses.
	 */
	override fun toString(): String =
		"Node(id=$id, createdAt=$createdAt, direction=$direction, initiatedByActor=$initiatedByActor, " +
			"conversation=$conversation, from=$from, to=$to, voicemail=$voicemail, status=$status)"
}

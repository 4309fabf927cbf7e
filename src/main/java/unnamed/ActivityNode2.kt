/*
 * Holds one activity entry with its time, direction, conversation, sender, untyped recipient list,
 * optional actor and voicemail, and status; equality and hashing come from the data class.
 */
package unnamed

import com.telmelia.graphql.api.type.ActivityDirection
import kotlin.time.Instant

data class ActivityNode2(
	@JvmField val id: String,
	@JvmField val createdAt: Instant,
	@JvmField val direction: ActivityDirection,
	@JvmField val initiatedByActor: InitiatedByActor?,
	@JvmField val conversation: ConversationRef,
	@JvmField val from: CallFromParticipant,
	@JvmField val to: List<*>,
	@JvmField val voicemail: Voicemail3?,
	@JvmField val status: ActivityStatus2,
) {
	/**
	 * Prints under the label Node, not the class name.
	 */
	override fun toString(): String =
		"Node(id=$id, createdAt=$createdAt, direction=$direction, initiatedByActor=$initiatedByActor, " +
			"conversation=$conversation, from=$from, to=$to, voicemail=$voicemail, status=$status)"
}

/*
 * Carries the id of a reaction returned after adding it.
 */
package unnamed

data class AddReactionSuccess(
	@JvmField val reactionId: String,
) {
	override fun toString(): String = "OnContactNoteAddReactionSuccess(reactionId=$reactionId)"
}

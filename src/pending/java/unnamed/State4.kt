/*
 * Immutable display state of thread participants, reaction counts, avatar flags and a preformatted
 * time, printed under the name State.
 */
package unnamed

data class State4(
    val participants: List<TeamThreadParticipant6>,
    val reactions: List<EmojiCount2>,
    val showAvatar: Boolean,
    val useInvisibleAvatar: Boolean,
    val formattedTime: String,
) {
    override fun toString(): String =
        "State(participants=$participants, reactions=$reactions, showAvatar=$showAvatar, " +
                "useInvisibleAvatar=$useInvisibleAvatar, formattedTime=$formattedTime)"
}

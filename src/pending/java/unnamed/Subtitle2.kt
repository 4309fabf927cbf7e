package unnamed

import com.telmelia.featurev2.team.Team

/**
 * Subtitle text with a participant name prefix; type defaults to a regular message.
 */
data class Subtitle2(
    val text: String,
    val prefix: ParticipantNameSource,
    val type: Team.DirectConversation.ActivityType = Team.DirectConversation.ActivityType.REGULAR_MESSAGE,
) {
    override fun toString(): String = "Subtitle(text=$text, prefix=$prefix, type=$type)"
}

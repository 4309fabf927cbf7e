/*
 * Pairs the reaction tabs with the participant items as one immutable state value.
 */
package unnamed

data class ViewState(
    val reactions: List<com.telmelia.feature.conversation.single.reactionparticipants.ReactionTab>,
    val participants: List<com.telmelia.feature.conversation.single.reactionparticipants.ParticipantItem>
)

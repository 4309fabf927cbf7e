/*
 * Derives reaction display values once, at construction, from the reaction list and the current
 * user.
 */
package unnamed

import com.telmelia.R

data class ReactionsState(
    val currentUserId: UserId?,
    val reactions: List<Reaction2>,
) {
    /**
     * If currentUserId is null, any reaction whose userId is null counts as a match.
     */
    val mentionsCurrentUser: Boolean = reactions.any { it.userId == currentUserId }
    /**
     * Keeps the first reaction per reactorId and joins the names with no separator.
     */
    val reactorNames = reactions.distinctBy { it.reactorId }.joinToString("") { it.userName }
    /**
     * Counts every reaction, including several from the same reactor.
     */
    val reactionCount = reactions.size.toString()
    val colorRes = if (mentionsCurrentUser) R.color.mention_your_name else R.color.gray_2
    val backgroundRes =
        if (mentionsCurrentUser) R.drawable.bg_activity_reaction_highlighted else R.drawable.bg_activity_reaction

    override fun toString(): String = "State(currentUserId=$currentUserId, reactions=$reactions)"
}

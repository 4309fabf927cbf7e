/*
 * Logs the full list of tapped reaction ids to analytics in a coroutine on the view model's scope,
 * changing nothing else.
 */
package com.telmelia.feature.conversation.single.interaction

import kotlinx.coroutines.launch
import reaction.ReactionId

internal class ReactionClickHandler(
    private val model: ActivityInteractionViewModel,
) : (List<ReactionId>) -> Unit {
    override fun invoke(reactions: List<ReactionId>) {
        model.scope.launch {
            model.analytics.logReaction(reactions)
        }
    }
}

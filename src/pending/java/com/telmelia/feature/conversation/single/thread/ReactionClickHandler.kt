/*
 * Wraps the comments view model so it can be passed wherever a reaction-list callback is expected.
 */
package com.telmelia.feature.conversation.single.thread

class ReactionClickHandler(
    private val viewModel: ActivityCommentsViewModel
): (List<Reaction>) -> Unit {
    override fun invoke(emojis: List<Reaction>): Unit = viewModel.onReactionClick(emojis)
}

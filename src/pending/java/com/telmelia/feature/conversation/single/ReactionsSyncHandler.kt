package com.telmelia.feature.conversation.single

import content.Contact
import kotlinx.coroutines.launch

private class ReactionsSyncHandler(
    private val viewModel: ConversationItemsViewModel
) : (List<Contact>) -> Unit {

    override fun invoke(parties: List<Contact>) {
        // This launches so the suspending click handler can run from a non-suspending callback.
        viewModel.scope.launch {
            onReactionClick(viewModel, parties)
        }
    }
}

/*
 * Adapts a callback that receives a reaction list into the view model by passing the list to
 * onReactionClick inside a coroutine.
 */
package com.telmelia.feature.conversation.single

import androidx.lifecycle.viewModelScope
import unnamed.ReactionEntity
import kotlinx.coroutines.launch

internal class ReactionsSyncHandler(
    private val viewModel: ConversationItemsViewModel
) : (List<ReactionEntity>) -> Unit {

    override fun invoke(parties: List<ReactionEntity>) {
        // Launching in viewModelScope lets invoke return at once and ties the work to the view
        // model's lifetime.
        viewModel.viewModelScope.launch {
            viewModel.onReactionClick(parties)
        }
    }
}

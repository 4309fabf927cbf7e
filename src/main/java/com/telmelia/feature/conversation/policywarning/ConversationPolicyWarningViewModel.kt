/*
 * Turns the policy warning screen's button clicks into one-off actions for the fragment, queued in
 * a buffered channel and read as a flow.
 */
package com.telmelia.feature.conversation.policywarning

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import ui.ConversationPolicyWarningAction

class ConversationPolicyWarningViewModel : ViewModel() {

    private val actionChannel = Channel<ConversationPolicyWarningAction>(Channel.BUFFERED)

    /**
     * receiveAsFlow delivers each action to only one collector, and actions sent before collection
     * starts wait in the buffer.
     */
    val actions: Flow<ConversationPolicyWarningAction> = actionChannel.receiveAsFlow()

    fun onLearnMoreClicked() {
        actionChannel.trySend(ConversationPolicyWarningAction.LearnMore)
    }

    fun onCloseClicked() {
        actionChannel.trySend(ConversationPolicyWarningAction.Dismiss)
    }

}

/*
 * Sets the state's call-send button visibility straight from each boolean received, so true shows
 * the button and false hides it.
 */
package com.telmelia.feature.conversation.start

import kotlinx.coroutines.flow.update

private class ObserveInternetStatusCollector(private val viewModel: NewConversationViewModel) :
    suspend (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(p1: Boolean) {
        viewModel.state.update {
            it.copy(isCallSendButtonVisible = p1)
        }
    }
}

/*
 * Stores each boolean received as the AI flag in the component state rather than the screen state
 * and keeps its other fields unchanged.
 */
package com.telmelia.feature.conversation.start

import kotlinx.coroutines.flow.update

private class ObserveIsAIMessageResponseEnabledCollector(private val viewModel: NewConversationViewModel) :
    suspend (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(p1: Boolean) {
        viewModel.componentState.update {
            it.copy(isAIEnabled = p1)
        }
    }
}

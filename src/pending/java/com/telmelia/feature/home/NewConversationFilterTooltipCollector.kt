/*
 * Writes the tooltip's displayed flag into state inverted: once it has been displayed,
 * displayNewConversationFilterTooltip becomes false.
 */
package com.telmelia.feature.home

import kotlinx.coroutines.flow.update

internal class NewConversationFilterTooltipCollector(private val viewModel: HomeViewModel) {
    suspend fun collect(displayed: Boolean) {
        viewModel.state.update { currentState ->
            currentState.copy(displayNewConversationFilterTooltip = !displayed)
        }
    }
}

/*
 * Mirrors each boolean received into the state's group-calling feature flag and replaces the
 * previous value through an atomic state update.
 */
package com.telmelia.feature.conversation.start

import kotlinx.coroutines.flow.update

private class ObserveGroupCallingEnabledCollector(private val viewModel: NewConversationViewModel) :
    suspend (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(p1: Boolean) {
        viewModel.state.update {
            it.copy(isGroupCallingFeatureEnabled = p1)
        }
    }
}

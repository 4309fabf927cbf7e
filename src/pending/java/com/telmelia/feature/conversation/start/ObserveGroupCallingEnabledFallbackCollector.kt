/*
 * Writes each boolean it is invoked with into the state's group-calling verification-phase flag;
 * the copy keeps the other state fields.
 */
package com.telmelia.feature.conversation.start

import kotlinx.coroutines.flow.update

private class ObserveGroupCallingEnabledFallbackCollector(private val viewModel: NewConversationViewModel) :
    suspend (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(p1: Boolean) {
        viewModel.state.update {
            it.copy(isGroupCallingVerificationPhaseEnabled = p1)
        }
    }
}

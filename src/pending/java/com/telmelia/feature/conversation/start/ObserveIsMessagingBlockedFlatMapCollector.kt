/*
 * For each recipient list, observes the blocked status for the current phone number and those
 * recipients and forwards each emitted value to the collector.
 */
package com.telmelia.feature.conversation.start

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import xo.IsMessagingBlockedParams

private class ObserveIsMessagingBlockedFlatMapCollector(private val viewModel: NewConversationViewModel) :
    suspend (FlowCollector<Any?>, List<String>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(p1: FlowCollector<Any?>, p2: List<String>) {
        // Re-query the blocked state for the currently selected phone number and the new recipients
        val phoneNumberId = viewModel.state.value.selectedPhoneNumber?.id
        // The phone number id is read once per call, so a later selection change doesn't alter
        // this query; with no selection the id is null.
        val isMessagingBlocked = viewModel.isMessagingBlockedUseCase.observe(
            IsMessagingBlockedParams(phoneNumberId, p2),
            null
        )
        p1.emitAll(isMessagingBlocked)
    }
}

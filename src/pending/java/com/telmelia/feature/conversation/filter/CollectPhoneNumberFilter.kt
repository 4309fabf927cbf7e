/*
 * Forwards the conversation filter states observed for one phone number to a collector, each one
 * wrapped together with that phone number's facet.
 */
package com.telmelia.feature.conversation.filter

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import unnamed.PhoneNumberFacet
import unnamed.PhoneNumberId
import unnamed.ValueBox

private suspend fun ConversationFiltersViewModel.collectPhoneNumberFilter(
    phoneNumber: PhoneNumberFacet,
    collector: FlowCollector<Any?>,
) {
    // emitAll collects the whole observed flow, so this call suspends until that flow completes or
    // the calling coroutine is cancelled.
    collector.emitAll(
        observeConversationFilterUseCase(ValueBox(PhoneNumberId(phoneNumber.phoneNumberId)), null)
            .map { state ->
                PhoneNumberFilterObservationResult(
                    state = state,
                    phoneNumber = phoneNumber,
                )
            },
    )
}

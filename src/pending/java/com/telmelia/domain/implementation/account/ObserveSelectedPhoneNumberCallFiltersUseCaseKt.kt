package com.telmelia.domain.implementation.account

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import unnamed.PhoneNumber
import com.telmelia.network.api.model.response.communication.Source

// Emits null while no phone number is selected, otherwise the number's call filters.
internal suspend fun FlowCollector<Any?>.emitCallFilters(
    selectedPhoneNumber: PhoneNumber?,
    accountRepository: AccountRepositoryImpl,
    source: Source,
) {
    if (selectedPhoneNumber == null) {
        // A one-element flow, so collectors get a single null and this call returns at once.
        emitAll(flowOf(null))
    } else {
        // Suspends until the repository flow completes, forwarding each call-filter update for
        // this account and number.
        emitAll(
            accountRepository.observeCallFilters(
                source.accountId,
                selectedPhoneNumber.phoneNumberId,
            ),
        )
    }
}

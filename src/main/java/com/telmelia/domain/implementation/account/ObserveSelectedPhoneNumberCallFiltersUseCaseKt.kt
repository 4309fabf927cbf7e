package com.telmelia.domain.implementation.account

import com.telmelia.common.CallActivityFilter
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import unnamed.CallFilters
import unnamed.PhoneNumberEntity
import unnamed.ServiceContext

/**
 * The call filters of the selected phone number, again on each change and for each newly selected
 * number; with none stored (or no number selected) the default filters without labels, as the
 * page sync takes them.
 */
fun observeSelectedPhoneNumberCallFilters(accountRepository: AccountRepositoryImpl, source: ServiceContext): Flow<CallFilters> =
    accountRepository.observeSelectedNumber(source)
        .transformLatest { emitCallFilters(it, accountRepository, source) }
        .map { (it as CallFilters?) ?: CallFilters(CallActivityFilter.defaultFilters, emptyList()) }

// Emits null while no phone number is selected, otherwise the number's call filters.
internal suspend fun FlowCollector<Any?>.emitCallFilters(
    selectedPhoneNumber: PhoneNumberEntity?,
    accountRepository: AccountRepositoryImpl,
    source: ServiceContext,
) {
    if (selectedPhoneNumber == null) {
        // A one-element flow, so collectors get a single null and this call returns at once.
        emitAll(flowOf(null))
    } else {
        // Suspends until the repository flow completes, forwarding each call-filter update for
        // this account and number.
        emitAll(
            accountRepository.observeCallFilters(
                source,
                selectedPhoneNumber.id,
            ),
        )
    }
}

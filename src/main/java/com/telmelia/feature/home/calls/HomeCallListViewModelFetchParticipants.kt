/*
 * Gathers the distinct recipient numbers across a page of calls and hands them to the view model's
 * featureFlags use case.
 */
package com.telmelia.feature.home.calls

import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.CallActivityListItem
import unnamed.PhoneNumbersParams2

internal suspend fun fetchParticipants(calls: List<CallActivityListItem>, viewModel: HomeCallListViewModel) {
    val participantPhoneNumbers = calls
        .flatMap { it.to }
        .map { it.value }
        .distinct()

    // An empty page, or calls with no recipients, makes no request at all.
    if (participantPhoneNumbers.isNotEmpty()) {
        viewModel.featureFlags.invokeWithDefaults(
            PhoneNumbersParams2(participantPhoneNumbers, false),
        )
    }
}

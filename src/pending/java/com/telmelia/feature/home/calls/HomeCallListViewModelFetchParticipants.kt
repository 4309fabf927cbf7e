package com.telmelia.feature.home.calls

import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.CallActivityListItem
import unnamed.PhoneNumbersParams

internal suspend fun fetchParticipants(calls: List<CallActivityListItem>, viewModel: CallListViewModel) {
    // Numbers shared by several calls are requested only once.
    val participantPhoneNumbers = calls
        .flatMap { it.to }
        .distinct()

    // No request is made when the calls have no participants.
    if (participantPhoneNumbers.isNotEmpty()) {
        viewModel.featureFlags.invokeWithDefaults(
            PhoneNumbersParams(participantPhoneNumbers, false),
        )
    }
}

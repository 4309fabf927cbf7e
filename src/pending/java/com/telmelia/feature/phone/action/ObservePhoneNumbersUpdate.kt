package com.telmelia.feature.phone.action

import dt.PhoneNumberWithFlags
import kotlinx.coroutines.flow.update

internal class ObservePhoneNumbersUpdate(private val model: NumberActionViewModel) {
    suspend fun run(phoneNumbers: List<Pair<PhoneNumberWithFlags, GroupedContacts?>>) {
        // The numbers have arrived, so the loading flag set by Reset is cleared.
        model.uiState.update { state ->
            state.copy(
                phoneNumbers = phoneNumbers,
                isLoading = false,
            )
        }
    }
}

package com.telmelia.feature.phone.action

import dt.PhoneNumberWithFlags
import kotlinx.coroutines.flow.update

internal class ObservePhoneNumbersUpdate(private val model: NumberActionViewModel) {
    suspend fun run(phoneNumbers: List<Pair<PhoneNumberWithFlags, GroupedContacts?>>) {
        // update retries on concurrent writes, so a loading flag set by Reset is kept rather than
        // lost.
        model.uiState.update { state ->
            state.copy(
                phoneNumbers = phoneNumbers,
            )
        }
    }
}

/*
 * Sets the UI state's loading flag before new phone numbers arrive; the list passed in is not
 * read.
 */
package com.telmelia.feature.phone.action

import dt.PhoneNumberWithFlags
import kotlinx.coroutines.flow.update

internal class ObservePhoneNumbersReset(private val model: NumberActionViewModel) {
    suspend fun run(obj: List<Pair<PhoneNumberWithFlags, GroupedContacts?>>) {
        model.uiState.update { state ->
            state.copy(isLoading = true)
        }
    }
}

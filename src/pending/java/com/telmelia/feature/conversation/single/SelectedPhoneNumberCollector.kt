/*
 * Copies the given value, null included, into the UI state's phoneNumber field. The phone number
 * flow calls this for each emission.
 */
package com.telmelia.feature.conversation.single

import dt.BusinessHours
import kotlinx.coroutines.flow.update

internal suspend fun ConversationItemsViewModel.updatePhoneNumber(it: BusinessHours?) {
    uiState.update { state ->
        state.copy(
            phoneNumber = it
        )
    }
}

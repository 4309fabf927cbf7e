/*
 * Stores each business-hours value as the selected phone number in the view model's state; update
 * repeats the copy if the state changes concurrently.
 */
package com.telmelia.feature.conversation.start

import dt.BusinessHours
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class LoadSelectedPhoneNumberCollector(
    private val viewModel: NewConversationViewModel
) : FlowCollector<BusinessHours> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: BusinessHours) {
        viewModel.state.update {
            it.copy(
                selectedPhoneNumber = value
            )
        }
    }
}

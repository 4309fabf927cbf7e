/*
 * Clears the conversation filters scoped to the selected phone number's id, or posts a generic
 * error message event when no number is available.
 */
package com.telmelia.feature.home

import com.telmelia.R
import params.ConversationIdFilter
import unnamed.ShowErrorMessage as ErrorMessageEvent
import unnamed.getString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

internal class ClearFiltersCoroutine(private val viewModel: HomeViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        // firstOrNull gives null both for an empty flow and for a null first element, so either
        // case takes the error branch.
        val phoneNumber = this.viewModel.phoneNumberFlow.firstOrNull()
        if (phoneNumber != null) {
            this.viewModel.clearFiltersUseCase.execute(ConversationIdFilter(phoneNumber.id), null)
        } else {
            this.viewModel.events.send(ErrorMessageEvent(this.viewModel.stringResourceProvider.getString(R.string.error_something_went_wrong)))
        }
    }
}

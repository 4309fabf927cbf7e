/*
 * Asks loadInboxUseCase to sync activities for the given instant, keeping isEmpty true meanwhile
 * as the busy marker callers check. A failure shows error_loading_more_data, and both outcomes
 * reset isEmpty to false.
 */
package com.telmelia.feature.home.calls

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlin.time.Instant
import unnamed.Failure
import unnamed.ShowMessage
import unnamed.SuccessResult
import unnamed.SyncParams

internal suspend fun syncNextOlderCallActivitiesPage(viewModel: HomeCallListViewModel, instant: Instant) {
    viewModel.isEmpty.value = true

    when (
        val result =
            viewModel.loadInboxUseCase.invokeWithDefaults(SyncParams(instant))
    ) {
        is SuccessResult -> {
            viewModel.isEmpty.value = false
        }

        is Failure -> {
            val errorMessage =
                viewModel.contactRepository.getString2(R.string.error_loading_more_data)
            // send suspends until the event is accepted, so isEmpty stays true until the message
            // is queued.
            viewModel.uiEvents.send(ShowMessage(errorMessage))
            viewModel.isEmpty.value = false
        }
    }
}

/*
 * Runs the view model's inboxUseCase once with NoParams through invokeWithDefaults, suspending the
 * caller until that call returns.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.NoParams

internal class CloseCalloutClickedAction(private val viewModel: ScheduleMessageViewModel) {
    suspend operator fun invoke() {
        viewModel.inboxUseCase.invokeWithDefaults(NoParams)
    }
}

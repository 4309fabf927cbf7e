package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import unnamed.invoke

internal class CloseCalloutClickedAction(private val viewModel: ScheduleMessageViewModel) {
    /**
     * Closing the callout only delegates to the view model's inboxUseCase.
     */
    suspend operator fun invoke() {
        viewModel.inboxUseCase()
    }
}

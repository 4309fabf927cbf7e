package com.telmelia.feature.conversation.filter

import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.AppLogger
import unnamed.ValueBox
import unnamed.ViewModelEvent

private suspend fun ConversationFiltersViewModel.saveConversationFilters() {
    val selectedFilters = state.value.selectedFilter
    // With no selected filter nothing is saved and the view stays open.
    if (selectedFilters == null) {
        AppLogger.logError("Couldn't save conversation filter because selected filter is missing")
        return
    }

    AppLogger.logInfo(
        message = "Saving conversation filters",
        context = {
            state(selectedFilters)
        },
    )
    setFiltersUseCase.invokeWithDefaults(ValueBox(selectedFilters))
    AppLogger.logInfo("Dismissing conversation filter view model")
    // Dismiss is sent only after the save call returns; if it throws, no dismiss is sent.
    eventChannel.send(ViewModelEvent.Dismiss)
}

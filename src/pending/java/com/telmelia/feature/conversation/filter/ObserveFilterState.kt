package com.telmelia.feature.conversation.filter

import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import unnamed.ConversationFilters

private fun ConversationFiltersViewModel.applyObservedFilters(filters: ConversationFilters) {
    AppLogger.logInfo(
        message = "Conversation filters observed",
        context = {
            state(filters)
        },
    )
    // selectedTagsByKey is rebuilt from these filters, so earlier selections whose keys are absent
    // from filters.tags are dropped.
    mutableState.update { existing ->
        existing.copy(
            selectedFilter = filters,
            selectedTagsByKey = filters.tags.mapValues { (_, tag) -> tag.value },
        )
    }
}

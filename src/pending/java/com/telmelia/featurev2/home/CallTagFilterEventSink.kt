package com.telmelia.featurev2.home

import com.telmelia.navigation.CallTagFilterResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CallTagFilterApplied
import unnamed.CallTagFilterDismissed
import unnamed.CallTagFilterEvent
import unnamed.CallTagToggled
import unnamed.CallTagsRefreshRequested
import unnamed.TraceableState
import unnamed.ValueProvider8

private fun handleCallTagFilterEvent(
    coroutineScope: CoroutineScope,
    event: CallTagFilterEvent,
    presenter: CallTagFilterPresenter,
    selectedTags: TraceableState,
    jobSetter: ValueProvider8,
) {
    when (event) {
        // Dismissing resolves with null, unlike applying with no tags, which gives an empty list.
        CallTagFilterDismissed -> presenter.presenterArgs.resolveItem(null)
        // The current selection is copied into a list at the moment of applying.
        CallTagFilterApplied -> presenter.presenterArgs.resolveItem(CallTagFilterResult(selectedTags.value.toList()))
        // The fetch is launched rather than awaited, so this handler returns at once.
        CallTagsRefreshRequested -> coroutineScope.launch {
            jobSetter.value.fetchAll()
        }
        is CallTagToggled -> {
            val current = selectedTags.value
            // A toggle removes a selected tag or adds an unselected one, assigning a new
            // collection.
            selectedTags.value = if (event.tagId in current) {
                current - event.tagId
            } else {
                current + event.tagId
            }
        }
    }
}

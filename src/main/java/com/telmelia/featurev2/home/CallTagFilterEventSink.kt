/*
 * Turns call tag filter events into actions: dismissing pops the presenter with null, applying
 * pops it with the selected tags, refreshing calls fetchAll on the paging state's value, and
 * toggling flips one tag in the selection. The class lets the handler be called as a suspend
 * function that takes a scope and an event.
 */
package com.telmelia.featurev2.home

import androidx.compose.runtime.State
import com.telmelia.navigation.CallTagFilterResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CallTagFilterApplied
import unnamed.CallTagFilterDismissed
import unnamed.CallTagFilterEvent
import unnamed.CallTagToggled
import unnamed.CallTagsRefreshRequested
import unnamed.PropertyHolder
import unnamed.fetchAll

private fun handleCallTagFilterEvent(
    coroutineScope: CoroutineScope,
    event: CallTagFilterEvent,
    presenter: CallTagFilterPresenter,
    selectedTags: PropertyHolder<Set<String>>,
    jobSetter: State<Any>,
) {
    when (event) {
        CallTagFilterDismissed -> presenter.presenterArgs.pop(null)
        // The result holds the selected tags as a list, in the set's iteration order.
        CallTagFilterApplied -> presenter.presenterArgs.pop(CallTagFilterResult(selectedTags.value.toList()))
        // fetchAll runs in a coroutine launched on the given scope, so the handler returns without
        // waiting for it.
        CallTagsRefreshRequested -> coroutineScope.launch {
            jobSetter.value.fetchAll()
        }
        is CallTagToggled -> {
            val current = selectedTags.value
            // The selection is replaced with a new set, not changed in place: toggling a in {a}
            // gives an empty set, and toggling b in {a} gives {a, b}.
            selectedTags.value = if (event.tagId in current) {
                current - event.tagId
            } else {
                current + event.tagId
            }
        }
    }
}

/** The call tag filter's handler: runs each event over the presenter, its selection and its tag pages. */
internal class CallTagFilterEventSink(
    private val presenter: CallTagFilterPresenter,
    private val selectedTags: PropertyHolder<Set<String>>,
    private val pagingState: State<Any>,
) : suspend (CoroutineScope, CallTagFilterEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: CallTagFilterEvent) {
        handleCallTagFilterEvent(scope, event, presenter, selectedTags, pagingState)
    }
}

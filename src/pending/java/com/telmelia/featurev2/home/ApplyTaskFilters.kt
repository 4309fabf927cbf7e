package com.telmelia.featurev2.home

import com.telmelia.featurev2.tasklist.TaskFilters
import com.telmelia.featurev2.tasklist.filters.TaskFiltersScreen
import com.telmelia.featurev2.tasklist.filters.TaskFiltersSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ApplyMoreTaskFilters
import unnamed.ContextualScopeWrapper
import unnamed.EmptyModifier
import unnamed.FiltersClosed
import unnamed.FiltersScreenState
import unnamed.FrameClockUtil
import unnamed.ScrollToTopRequester
import unnamed.SizeModifier
import unnamed.SwitchFunction3
import unnamed.TasksHomeTab
import unnamed.ValueSetter

/**
 * Shows the task filters sheet, reports the chosen filters (or that it was closed) and,
 * after the next frame, requests a scroll to top while the tasks tab is selected.
 */
internal suspend fun ContextualScopeWrapper.applyTaskFilters(
    taskFiltersOverlay: TaskFiltersScreen,
    coroutineScope: CoroutineScope,
    currentFiltersScreenState: ValueSetter,
    scrollToTaskTop: ScrollToTopRequester,
    currentSelectedTab: ValueSetter,
) {
    val modifier = SizeModifier.fillFraction(EmptyModifier.instance, 1.0f)
    // A null result means the sheet closed without a choice, which is reported as FiltersClosed.
    val filters: TaskFilters? = TaskFiltersSheet.show(this, taskFiltersOverlay, modifier)
    (currentFiltersScreenState.value as FiltersScreenState).onEvent(
        if (filters != null) ApplyMoreTaskFilters(filters) else FiltersClosed
    )
    // Launched on the given scope, so this function returns without waiting for the frame.
    coroutineScope.launch {
        FrameClockUtil.frameClock(coroutineContext).awaitFrame(SwitchFunction3(8))
        // The tab is read after the frame, so switching tabs meanwhile suppresses the scroll.
        if (currentSelectedTab.value is TasksHomeTab) {
            ScrollToTopRequester.request(scrollToTaskTop)
        }
    }
}

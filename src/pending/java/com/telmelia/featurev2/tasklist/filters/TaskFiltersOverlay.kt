/*
 * Shows a filters overlay for the given screen and returns the TaskFilters it yields. It returns
 * null when no filters come back or when the flag shared with the ResultFactory callback is set.
 */
package com.telmelia.featurev2.tasklist.filters

import com.telmelia.featurev2.tasklist.TaskFilters
import kotlin.jvm.internal.Ref
import unnamed.ChatListViewModel
import unnamed.ComposeModifier
import unnamed.FrameClockUtil
import unnamed.ResultFactory

internal suspend fun FrameClockUtil.showTaskMoreFilters(
    pushOverrideAnim: TaskFiltersScreen,
    args: ComposeModifier
): TaskFilters? {
    // Starts false, so a returned result is kept unless the callback sets the flag.
    val sourceModel = Ref.BooleanRef()
    val filters = ChatListViewModel.ChatListView(
        this,
        pushOverrideAnim,
        args,
        0L,
        true,
        ResultFactory(sourceModel, 5),
        null
    ) as TaskFilters?
    // The callback sets the flag when the result is to be discarded
    return filters?.takeUnless {
        sourceModel.element
    }
}

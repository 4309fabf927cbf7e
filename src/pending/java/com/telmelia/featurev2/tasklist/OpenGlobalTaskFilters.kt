/*
 * Shows the more-filters overlay and waits for its result, then reports it through the function
 * held in setter.value: as ApplyMoreFilters, or as FilterEvent2.Cleared when the overlay returns
 * null.
 */
package com.telmelia.featurev2.tasklist

import com.telmelia.featurev2.tasklist.filters.GlobalTaskFiltersScreen
import com.telmelia.featurev2.tasklist.filters.TaskFiltersOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ApplyMoreFilters
import unnamed.ComposeModifier2
import unnamed.ContextualScopeWrapper
import unnamed.EmptyModifier
import unnamed.FilterEvent2
import unnamed.SizeModifier
import unnamed.ValueSetter

private suspend fun openGlobalTaskFilters(
    contextualScope: ContextualScopeWrapper,
    screen: GlobalTaskFiltersScreen,
    scope: CoroutineScope,
    setter: ValueSetter,
    refreshable: ComposeModifier2,
) {
    val result =
        TaskFiltersOverlay.showTaskMoreFilters(
            contextualScope = contextualScope,
            screen = screen,
            modifier = SizeModifier.fillMax(EmptyModifier, 1f),
        )
    setter.value.invoke(result?.let(::ApplyMoreFilters) ?: FilterEvent2.Cleared)
    // The refresh runs in the given scope, so this function returns without waiting for the next
    // frame or the refresh that follows it.
    scope.launch { refreshGlobalTaskList(refreshable) }
}

/*
 * Calls CallCommands.show with the theme's background color, a fallback, header content and
 * content that holds the filters state holder, then sends OverlayClosed to that state.
 */
package com.telmelia.featurev2.home

import unnamed.CallCommands
import unnamed.ComposeBlockFunction
import unnamed.ContextualScopeWrapper
import unnamed.FallbackSupplier
import unnamed.FiltersScreenState
import unnamed.OverlayClosed
import unnamed.ThemeColors
import unnamed.UiHelpers2
import unnamed.ValueSetter

/** Shows the overlay and, once it returns, reports it closed to the current screen state. */
internal suspend fun ContextualScopeWrapper.showInitialOverlay(
    overlayRegistry: ThemeColors,
    filtersScreenState: ValueSetter,
) {
    // The state is read only after this suspending call returns, so the event reaches whichever
    // FiltersScreenState the holder contains at that moment.
    CallCommands.show(
        this,
        overlayRegistry.backgroundColor,
        FallbackSupplier(22),
        ComposeBlockFunction.headerContent,
        androidx.compose.runtime.internal.a(-137287728, UiHelpers2(filtersScreenState, 22), true),
        13,
    )
    (filtersScreenState.value as FiltersScreenState).onEvent(OverlayClosed)
}

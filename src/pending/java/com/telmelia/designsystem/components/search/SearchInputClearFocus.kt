package com.telmelia.designsystem.components.search

import unnamed.ComposeModifier2

/**
 * Clears search field focus when requested.
 */
internal fun clearSearchFocusIfNeeded(
    shouldClearFocus: Boolean,
    focusHelper: ComposeModifier2,
) {
    // When shouldClearFocus is false, nothing runs and focus is left as it is.
    if (shouldClearFocus) {
        ComposeModifier2.clearFocus(focusHelper)
    }
}

package com.telmelia.designsystem.components.search

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Moves focus into the search field when it asks for auto-focus.
 */
internal fun focusSearchIfNeeded(
    autoFocus: Boolean,
    focusRequester: FocusRequester,
) {
    // Without autoFocus nothing runs and focus is left as it is.
    if (autoFocus) {
        focusRequester.requestFocus()
    }
}

/**
 * SearchInput's effect, keyed on Unit: it runs once, when the field enters the composition.
 */
fun searchAutoFocusEffect(
    autoFocus: Boolean,
    focusRequester: FocusRequester,
): suspend CoroutineScope.() -> Unit = {
    focusSearchIfNeeded(autoFocus, focusRequester)
}

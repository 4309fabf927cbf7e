package com.torderio.abhimanyu.composeemojipicker

import androidx.compose.ui.focus.FocusManager

internal class SearchBarCloseClick(
    private val focusManager: FocusManager,
    private val onValueChange: Function1<String, Unit>,
) : Function0<Unit> {
    /**
     * Clears the focus first, then empties the query.
     */
    override fun invoke() {
        focusManager.clearFocus()
        // Always passes an empty string, whatever the query held before.
        onValueChange("")
    }
}

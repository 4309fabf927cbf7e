package com.torderio.abhimanyu.composeemojipicker

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlinx.coroutines.CoroutineScope

/**
 * Performs two operations:
 * 1. Requests focus for the search field
 * 2. Shows the software keyboard, if there is a controller
 */
internal class SearchBarFocusAndSearch(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not read. Focus comes first, then the keyboard.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs before the keyboard step, so focus is requested even without a controller.
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}

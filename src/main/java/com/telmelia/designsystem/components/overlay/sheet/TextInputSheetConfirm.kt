package com.telmelia.designsystem.components.overlay.sheet

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/**
 * Focuses the sheet's text field, then shows the keyboard when there is a controller.
 */
internal fun focusTextInput(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
) {
    // Focus is requested first, and even without a keyboard controller.
    focusRequester.requestFocus()
    keyboardController?.show()
}

/**
 * The text input sheet's effect: focus and keyboard once the content is composed.
 */
fun textInputFocusEffect(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
): suspend CoroutineScope.() -> Unit = {
    focusTextInput(focusRequester, keyboardController)
}

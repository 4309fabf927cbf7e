package com.telmelia.designsystem.components.reactions

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

/**
 * Clears the focus when the emoji sheet opens, so no text field keeps the keyboard up behind it.
 */
internal fun clearFocusForEmojiSheet(focusManager: FocusManager) {
    focusManager.clearFocus()
}

/**
 * The sheet's one-time effect: clears the focus once it enters the composition.
 */
fun emojiSheetFocusEffect(focusManager: FocusManager): suspend CoroutineScope.() -> Unit = {
    clearFocusForEmojiSheet(focusManager)
}

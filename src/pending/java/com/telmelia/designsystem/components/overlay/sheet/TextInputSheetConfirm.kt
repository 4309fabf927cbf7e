package com.telmelia.designsystem.components.overlay.sheet

import unnamed.ComposeModifier2
import unnamed.OnConfirmListener

/**
 * Clears focus, then invokes [onConfirm] when provided.
 */
internal fun confirmTextInput(
    focusHelper: ComposeModifier2,
    onConfirm: OnConfirmListener?,
) {
    // Focus is cleared first, and even when onConfirm is null.
    ComposeModifier2.clearFocus(focusHelper)
    onConfirm?.confirm()
}

package com.telmelia.designsystem.components.reactions

import androidx.compose.ui.focus.b

/**
 * Requests focus on the emoji input.
 */
internal fun requestEmojiFocus(focusRequester: b) {
    // Passes focusRequester straight through, with no condition or ordering of its own.
    b.a(focusRequester)
}

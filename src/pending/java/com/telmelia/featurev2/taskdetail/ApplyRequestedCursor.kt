/*
 * Places a collapsed cursor at a requested offset and then requests focus, but only when
 * requestCursor is positive.
 */
package com.telmelia.featurev2.taskdetail

import unnamed.FocusRequesterHandle
import unnamed.MutableStateHolder
import unnamed.TextFieldValue
import unnamed.packRange

internal suspend fun applyRequestedCursor(
    requestCursor: Int,
    cursorOffset: Int?,
    focusRequester: FocusRequesterHandle,
    textState: MutableStateHolder<TextFieldValue>,
) {
    if (requestCursor > 0) {
        if (cursorOffset != null) {
            textState.value =
                textState.value.run {
                    // An offset of 50 on a 12-character text gives 12, and an offset of -3 gives
                    // 0.
                    val clampedCursor = cursorOffset.coerceIn(0, this.text.length)
                    copy(selection = packRange(clampedCursor, clampedCursor))
                }
        }
        // Focus is requested even when no offset is given.
        focusRequester.requestFocus()
    }
}

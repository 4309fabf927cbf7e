/*
 * Replaces a text field's value with new external text and clamps the old cursor start into it.
 * Equal text leaves the state alone.
 */
package com.telmelia.featurev2.taskdetail

import unnamed.MutableStateHolder
import unnamed.TextFieldValue
import unnamed.packRange

internal suspend fun syncTextFieldValue(
    text: String,
    textState: MutableStateHolder<TextFieldValue>,
) {
    val currentText = textState.value.text
    // Skipping equal text keeps the existing selection intact.
    if (text != currentText) {
        val selection = textState.value.selection
        // An old selection of 3..8 with a new 5-character text gives a collapsed cursor at 3, and
        // an old start of 10 gives 5.
        val clampedCursor = selection.start.coerceIn(0, text.length)
        val clampedSelection = packRange(clampedCursor, clampedCursor)
        textState.value = TextFieldValue(
            text = text,
            selection = clampedSelection,
        )
    }
}

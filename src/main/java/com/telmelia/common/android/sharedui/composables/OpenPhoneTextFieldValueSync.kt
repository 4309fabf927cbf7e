package com.telmelia.common.android.sharedui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// Copies the given text into the field state when it differs, placing the cursor at the end
private class OpenPhoneTextFieldValueSync(
    private val text: String,
    private val state: MutableState<TextFieldValue>,
) {
    fun run() {
        val stateText = state.value.annotatedString.text
        // Skipping equal text keeps the user's cursor and selection; assigning every time would
        // jump the cursor to the end.
        if (text != stateText) {
            state.value = TextFieldValue(text, TextRange(text.length, text.length))
        }
    }
}

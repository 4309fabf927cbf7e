package com.telmelia.feature.conversation.single.scheduledmessage.list.edit

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import unnamed.EditScheduledMessageState

// Fills the input with the message being edited, cursor at the start.
internal suspend fun MutableState<TextFieldValue>.setInitialInput(initialState: EditScheduledMessageState) {
    // TextRange(0) is a collapsed selection at offset 0, so no text is selected.
    value = TextFieldValue(initialState.initialInput, selection = TextRange(0))
}

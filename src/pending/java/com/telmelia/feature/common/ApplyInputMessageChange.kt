/*
 * Runs a text edit through the input filter and stores the filtered text in the component state.
 * It then reports new cursor positions through updateSelection. When both a selection range and a
 * current action are present, updateSelection is called twice, range first and action second.
 */
package com.telmelia.feature.common

import com.telmelia.sharedui.components.ComponentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import op.InputFilterParams
import op.InputSelection

internal suspend fun AccountApiProvider.applyInputMessageChange(
    text: String,
    selection: InputSelection,
    forceUpdateState: Boolean,
    state: MutableStateFlow<ComponentState>,
    currentAction: Int?,
    updateSelection: suspend (index: Int) -> Unit
) {
    val filteredText = inputFilterUseCase.execute(InputFilterParams(selection.input, text), null)

    // Compares string contents, so unchanged text leaves the state alone unless forceUpdateState
    // is set.
    if (forceUpdateState || state.value.text.toString() != filteredText.toString()) {
        state.update { it.copy(text = filteredText) }
    }

    // Select the range start, or 0 when the filtered text is empty
    selection.range?.let { actionRange ->
        updateSelection(if (filteredText.isNotEmpty()) actionRange.a else 0)
    }

    // Move the selection past the current action, capped at the text length
    currentAction?.let { index ->
        val newIndex = index + 1
        // Reads the length after the update above. For example, action 4 on filtered text of
        // length 3 gives 5, capped to 3.
        updateSelection(
            if (newIndex <= state.value.text.length) {
                newIndex
            } else {
                state.value.text.length
            }
        )
    }
}

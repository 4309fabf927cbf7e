/*
 * Compose state holder for a chip text field. It keeps the chips in a snapshot state whose list is
 * replaced, never changed in place, along with the selected chip, its index, a focused index and
 * the input focus state. removeChip picks a neighbouring chip to select before it removes one, and
 * selecting a non-null chip resets the input focus state to None.
 */
package unnamed

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.dokar.chiptextfield.TextFieldFocusState

@Stable
internal class ChipFieldState(
    val initialChips: ArrayList<ObservableStringHolder>,
) {
    var isEditing = false

    val selectedChip = mutableStateOf<ObservableStringHolder?>(null)
    val selectedChipIndex = mutableIntStateOf(-1)
    val focusedChipIndex = mutableIntStateOf(-1)
    var autoFocusNext = true
    private var focusRequestCount = 0
    val focusState = mutableStateOf(FocusStateValue(0, TextFieldFocusState.None))
    val isInputFocused = mutableStateOf(false)

    val chipsState = mutableStateOf<List<ObservableStringHolder>>(initialChips)
    val chips
        get() = chipsState.value

    fun addChip(numberLiteral: ObservableStringHolder) {
        // Copying leaves the previous list, initialChips included, untouched and gives the state a
        // new value, so readers of chipsState see the change.
        val updatedChips = chips.toMutableList()
        updatedChips += numberLiteral
        chipsState.value = updatedChips
    }

    fun removeChip(number: ObservableStringHolder) {
        val updatedChips = chips.toMutableList()
        val chipIndex = updatedChips.indexOf(number)
        if (chipIndex == -1) return
        // Example: chips [A, B, C] with C selected. Removing C selects B and sets focusedChipIndex
        // to 1, while removing A leaves C selected at its new index 1. A lone selected chip
        // matches neither branch, so it stays selected with an index of -1.
        val currentlySelectedChipIndex = updatedChips.indexOf(selectedChip.value)
        // if the selected chip is the last one, move focus to the previous chip
        if (currentlySelectedChipIndex == updatedChips.lastIndex && currentlySelectedChipIndex > 0) {
            // if we're deleting the selected chip, select the previous chip.
            if (chipIndex == updatedChips.lastIndex) {
                selectChip(updatedChips[chipIndex - 1])
            }
            autoFocusNext = false
            focusedChipIndex.intValue = currentlySelectedChipIndex - 1
        }
        // if we're deleting the selected chip and it's not the last chip, select the closest one
        else if (number == selectedChip.value && chipIndex < updatedChips.lastIndex) {
            selectChip(updatedChips[chipIndex + 1])
        }

        updatedChips.remove(number)
        chipsState.value = updatedChips
        // This is recomputed after the removal because selectChip above measured the index against
        // the old list.
        selectedChipIndex.intValue = updatedChips.indexOf(selectedChip.value)
    }

    fun selectChip(chip: ObservableStringHolder?) {
        if (chip != null) {
            focusState.value = focusState.value.copy(state = TextFieldFocusState.None)
        }
        selectedChip.value = chip
        selectedChipIndex.intValue = chips.indexOf(chip)
    }

    fun requestFocus() {
        // The counter is incremented before use, so every request is a new value and still changes
        // the state when the field is already Focused.
        focusState.value = FocusStateValue(
            ++focusRequestCount,
            TextFieldFocusState.Focused,
        )
    }
}

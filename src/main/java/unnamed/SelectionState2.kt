/*
 * Holds list selection state: whether selection mode and select-all are on, plus a Boolean choice
 * per string key; toString prints it under the name SelectionState.
 */
package unnamed

data class SelectionState2(
    val isSelectionModeOn: Boolean = false,
    val isSelectAllActivated: Boolean = false,
    val userSelections: Map<String, Boolean> = emptyMap()
) {
    override fun toString(): String =
        "SelectionState(isSelectionModeOn=$isSelectionModeOn, isSelectAllActivated=$isSelectAllActivated, " +
                "userSelections=$userSelections)"
}

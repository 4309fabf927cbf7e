/*
 * Bundles bulk-selection UI state, namely the selection state, the selected count and the
 * select-all flag, with two callbacks. One callback is a selection predicate and the other a sink
 * that receives BulkSelectionEvent values. Equality and hash cover all five fields, the callbacks
 * included.
 */
package unnamed

class SelectionViewState(val selectionState: SelectionState2, val selectedCount: Int, val isSelectAllChecked: Boolean, val isSelected: Function1<*, *>, val eventSink: (BulkSelectionEvent) -> Unit) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SelectionViewState) {
            val state = other
            if (this.selectionState != state.selectionState) return false
            if (this.selectedCount != state.selectedCount) return false
            if (this.isSelectAllChecked != state.isSelectAllChecked) return false
            // The callbacks take part in equality through the function objects' own equals. Two
            // states with matching data but different function objects therefore need not compare
            // equal.
            if (this.isSelected != state.isSelected) return false
            if (this.eventSink != state.eventSink) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = this.selectionState.hashCode()
        result = 31 * result + this.selectedCount.hashCode()
        result = 31 * result + this.isSelectAllChecked.hashCode()
        result = 31 * result + this.isSelected.hashCode()
        result = 31 * result + this.eventSink.hashCode()
        return result
    }

    override fun toString(): String {
        // Builds the text field by field with a StringBuilder under the label State, and the
        // callbacks print through their own toString.
        val sb = StringBuilder()
        sb.append("State("); sb.append("selectionState=")
        sb.append(this.selectionState)
        sb.append(", selectedCount=")
        sb.append(this.selectedCount)
        sb.append(", isSelectAllChecked=")
        sb.append(this.isSelectAllChecked)
        sb.append(", isSelected=")
        sb.append(this.isSelected)
        sb.append(", eventSink=")
        sb.append(this.eventSink)
        sb.append(")")
        return sb.toString()
    }

}

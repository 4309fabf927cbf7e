/*
 * Bulk-selection header state: the select-all check, the selected count, and an event callback.
 */
package unnamed

data class HomeBulkSelectionHeaderState(
    val isSelectAllChecked: Boolean,
    val selectedCount: Int,
    val eventSink: (HomeBulkSelectionEvent) -> Unit
)

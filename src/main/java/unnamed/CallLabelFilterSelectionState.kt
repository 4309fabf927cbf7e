/*
 * Holds a list of call label items together with the current search query text.
 */
package unnamed

internal data class CallLabelFilterSelectionState(
    val labels: List<CallLabelItem>,
    val searchQuery: String,
)

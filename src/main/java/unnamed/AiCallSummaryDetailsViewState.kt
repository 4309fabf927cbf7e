/*
 * Immutable state for AI call summary details: the list of items, optional text fields and which
 * menus are open.
 */
package unnamed

data class AiCallSummaryDetailsViewState(
    val isSonaSummary: Boolean,
    val items: List<AiCallSummaryDetailsItem>,
    val title: String?,
    val messageToShow: String?,
    val createdAt: String?,
    val isDropdownMenuExpanded: Boolean,
    val shownTagMenuId: String?,
) {
    companion object {
        /**
         * Starting value with no items, null texts and all menus closed.
         */
        val EMPTY = AiCallSummaryDetailsViewState(
            isSonaSummary = false,
            items = emptyList(),
            title = null,
            messageToShow = null,
            createdAt = null,
            isDropdownMenuExpanded = false,
            shownTagMenuId = null,
        )
    }
}

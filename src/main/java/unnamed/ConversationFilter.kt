/*
 * Holds whether the filter dropdown is open, the available and selected filters, an optional phone
 * number id, and three toggles that default to false.
 */
package unnamed

data class ConversationFilter(
    val isDropdownMenuExpanded: Boolean,
    val filters: ConversationFilters?,
    val selectedFilters: SelectedFilters,
    val phoneNumberId: String? = null,
    val isActiveFilterSelected: Boolean = false,
    val isUnreadFilterSelected: Boolean = false,
    val isUnrespondedFilterSelected: Boolean = false,
)

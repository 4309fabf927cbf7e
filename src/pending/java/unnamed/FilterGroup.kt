/*
 * Groups a list of filter options into one filter set.
 */
package unnamed

data class FilterGroup(
    val filters: List<FilterOption>
)

package unnamed

/**
 * Filters are a set, so duplicates collapse; labels keep order.
 */
data class CallFilters(
    val filters: Set<CallFilterSetOps.CallFilter>,
    val labels: List<Label>,
)

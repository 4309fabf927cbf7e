package unnamed

/** A phone number's call filter with the labels it selects. */
data class CallFilterWithItems(
    val filter: CallFilter,
    val items: List<CallFiltersLabelEntity>
)

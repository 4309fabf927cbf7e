package unnamed

/**
 * The filters type allows a present value that is itself null.
 */
data class PredictiveSearchInput(
    val query: String,
    val limit: Optional<Int>,
    val filters: Optional<PredictiveSearchFilters?>,
)

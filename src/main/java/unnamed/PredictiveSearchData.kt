package unnamed

/** A response object that PredictiveSearchAdapter reads. */
data class PredictiveSearchData(
    @JvmField val predictiveSearch: PredictiveSearch,
)

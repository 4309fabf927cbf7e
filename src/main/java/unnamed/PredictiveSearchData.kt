package unnamed

import com.apollographql.apollo.api.Query

/** A response object that PredictiveSearchAdapter reads: GlobalSearchQuery's data. */
data class PredictiveSearchData(
    @JvmField val predictiveSearch: PredictiveSearch,
) : Query.Data

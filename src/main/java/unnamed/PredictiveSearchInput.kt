/*
 * Input for a predictive search: query is required, while Optional lets limit and filters be left
 * absent.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class PredictiveSearchInput(
    @JvmField val query: String,
    @JvmField val limit: Optional<Int>,
    @JvmField val filters: Optional<PredictiveSearchFilters?>,
)

package unnamed

import com.apollographql.apollo.api.Optional
import com.telmelia.graphql.api.type.PredictiveSearchType
import kotlin.time.Instant

/**
 * types and inboxIds are required. The date and sender filters default to Absent.
 */
public data class SearchFiltersInput(
    val types: Present<List<PredictiveSearchType?>?>,
    val inboxIds: Optional<List<String>?>,
    val beforeDate: Optional<Instant?> = Optional.Absent,
    val afterDate: Optional<Instant?> = Optional.Absent,
    val from: Optional<List<String>?> = Optional.Absent,
)

/** The input under the name its writer (MultiPurposeAdapter's kind 4, yvb.kt) casts to. */
typealias SearchFilterInput = SearchFiltersInput

/**
 * The filters of a predictive search under the name PredictiveSearchInput gives them:
 * SearchWorkspaceConversations and SearchQueryFactory put a SearchFiltersInput there.
 */
typealias PredictiveSearchFilters = SearchFiltersInput

package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.slack.circuit.runtime.screen.Screen
import com.telmelia.graphql.error.FeatureError
import com.telmelia.navigation.GlobalSearchEntityType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * Names that the global search's presenter and its search operation call, over the build's
 * classes.
 */

/** A search's result limit: the server's own. */
object SearchOption {
    val Default: Optional<Int> = Optional.Absent
}

/** The filters a search sends. */
fun FiltersArgument(filters: PredictiveSearchFilters?): Optional<PredictiveSearchFilters?> = Optional.present(filters)

/**
 * The filters of a search in the inboxes [phoneChannelIds] (all when empty), of messages only
 * when [allKeywords], in [dateFilter]'s range, of the [entityTypes] chosen.
 */
fun buildSearchFilters(
    phoneChannelIds: List<String>,
    allKeywords: Boolean,
    dateFilter: DateFilter?,
    entityTypes: List<GlobalSearchEntityType>,
): PredictiveSearchFilters = SearchQueryFactory.buildSearchQuery(phoneChannelIds, allKeywords, dateFilter, entityTypes)

/** How a query operation runs its params: once (the default poll action). */
val DefaultFetchOptions: PollAction
    get() = ActionKey

/** The list as a read-only (immutable) list. */
fun <T> Iterable<T>.toReadOnlyList(): ImmutableList<T> = toImmutableList()

/** A list that a screen state holds beside its selection (the committed filters' lists). */
typealias ItemList = List<Any?>

/** The screen a global search shows over its results (its filter screens). */
typealias FilterScreen = Screen

/** A recent search from a stored query. */
fun RecentSearch(query: Any?): RecentSearch = RecentSearch(query as String)

/**
 * The owner class of the search operations' error mapping references (`FeatureErrorFactory.from`):
 * [FeatureError.Companion.toFeatureError].
 */
object FeatureErrorFactory {
    @JvmStatic
    fun from(companion: FeatureError.Companion, throwable: Throwable): FeatureError = companion.toFeatureError(throwable)
}

/**
 * GlobalSearch's answers as the search operation gives them: a failed response is thrown as a
 * FeatureError; the answer is the predictive search's suggestions, null ones left out.
 */
object GlobalSearchResults {
    @JvmStatic
    fun suggestions(responses: Flow<*>): Flow<List<SearchSuggestion>> = responses.map { value ->
        val response = value as ApolloResponse<*>
        response.exception?.let { throw FeatureErrorFactory.from(FeatureError.Companion, it) }
        (response.dataOrThrow() as PredictiveSearchData).predictiveSearch.suggestions.orEmpty().filterNotNull()
    }
}

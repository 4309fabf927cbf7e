package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.slack.circuit.retained.rememberRetained
import com.slack.circuit.runtime.screen.Screen
import com.telmelia.graphql.error.FeatureError
import com.telmelia.navigation.GlobalSearchEntityType
import kotlin.time.Instant
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toKotlinLocalDateTime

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

/** Runs [block] when it enters composition and again, cancelling the last run, whenever a key changes. */
@Composable
fun KeyedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = androidx.compose.runtime.LaunchedEffect(*keys, block = block)

/** A presenter's state kept while its screen is on the back stack, made by [init] the first time. */
@Composable
fun <T : Any> rememberRetainedState(init: () -> T): T = rememberRetained(init = init)

/** The flow's latest value as Compose state, [initial] until it emits. */
@Composable
fun <T> Flow<T>.collectState(initial: T): State<T> = collectAsState(initial)

/** The date and time of this instant in [timeZone]. */
fun Instant.toLocalDateTime(timeZone: TimeZone): LocalDateTime =
    java.time.Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond.toLong()).atZone(timeZone.toJavaZoneId()).toLocalDateTime().toKotlinLocalDateTime()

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

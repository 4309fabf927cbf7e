/*
 * Builds the global search screen's state as a Compose presenter by turning retained query and
 * filter state into PredictiveSearchInput values and collecting results, status and errors back
 * into a SearchState2. The event sink only changes state. The LaunchedEffect blocks keyed on the
 * query and on the committed filters then call requestSearch, which runs the search operation only
 * for a new input. searchInputForCurrentResults records which input the latest finished results
 * belong to, so results for an older input are hidden. The phone channel list and the list mapped
 * to recent searches are each refreshed once when the presenter first composes.
 */
package com.telmelia.featurev2.globalsearch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.telmelia.featurev2.globalsearch.data.GlobalSearchOperation
import com.telmelia.featurev2.inboxpicker.data.InboxListQuery
import com.telmelia.navigation.GlobalSearchEntityType
import com.telmelia.navigation.GlobalSearchScreen
import kotlin.time.Clock
import unnamed.CommittedFilters
import unnamed.DateFilter
import unnamed.DefaultFetchOptions
import unnamed.FilterScreen
import unnamed.FiltersArgument
import unnamed.Idle as IdleState2
import unnamed.LoadingState3
import unnamed.LocalTraceableStateRegistry
import unnamed.PredictiveSearchInput
import unnamed.RecentSearch
import unnamed.Renderer
import unnamed.SaveRecentSearchOperation
import unnamed.SearchOption
import unnamed.SearchState2
import com.slack.circuit.runtime.Navigator as SessionRepository
import kotlinx.datetime.TimeZone as TimeZoneId
import unnamed.ViewFactory2
import unnamed.buildSearchFilters
import androidx.compose.runtime.collectAsState
import com.slack.circuit.retained.rememberRetained
import unnamed.rememberTraceableEventSink
import kotlinx.datetime.toLocalDateTime
import unnamed.toReadOnlyList

class GlobalSearchPresenter(
  private val stateHolder: SessionRepository,
  private val screen: GlobalSearchScreen,
  private val searchData: GlobalSearchOperation,
  private val inboxPickerData: InboxListQuery,
  private val eventHandler: SaveRecentSearchOperation,
  private val phoneChannelData: GlobalSearchOperation,
  clock: Clock.System,
) : ViewFactory2 {

  /**
   * Read on every recomposition to work out today's date for date range presets.
   */
  private val clock: Clock = clock

  @Composable
  override fun present(): Renderer {
    val stateRegistry = LocalTraceableStateRegistry.current
    // Retained state survives recomposition and is also held in the traceable state registry.
    var query by rememberRetained { stateRegistry.stateOf("") }
    var isSearchingAllKeywords by rememberRetained { stateRegistry.stateOf(false) }
    var showFilterScreen by rememberRetained { stateRegistry.stateOf<FilterScreen?>(null) }
    var committedPhoneChannelIds by rememberRetained {
      stateRegistry.stateOf(emptyList<String>())
    }
    var committedDateFilter by rememberRetained { stateRegistry.stateOf<DateFilter?>(null) }
    var selectedEntityTypes by rememberRetained {
      // The initial entity type selection comes from the screen argument.
      stateRegistry.stateOf(screen.entityTypes)
    }
    // The phone channel and date filters count as active only while Conversation is selected.
    val shouldShowMessageReplyFilter =
      selectedEntityTypes.contains(GlobalSearchEntityType.Conversation)
    // Today's date is taken in the system default time zone, and DateRangePresetSelected uses both
    // values.
    val timeZone = TimeZoneId.currentSystemDefault()
    val today = clock.now().toLocalDateTime(timeZone).date
    // These use plain remember rather than retained state, and the Unit effect below resets them
    // on first composition.
    var dateRangePreset by remember { mutableStateOf("") }
    var draftEntityTypes by remember { mutableStateOf(ImmutableArrayList2.EMPTY) }

    LaunchedEffect(Unit) {
      dateRangePreset = ""
      draftEntityTypes = ImmutableArrayList2.EMPTY
    }

    // Both values stay null until the first emission, so the channel list is empty until data
    // arrives.
    val phoneChannels by inboxPickerData.data.collectAsState(null)
    val phoneChannelsError by inboxPickerData.error.collectAsState(null)
    val availablePhoneChannels = phoneChannels ?: emptyList()

    LaunchedEffect(Unit) {
      inboxPickerData.refresh()
    }

    val recentSearchQueries by phoneChannelData.data.collectAsState(emptyList())

    LaunchedEffect(Unit) {
      phoneChannelData.refresh()
    }

    // Starts from the same input the effects below build on first composition, so when they
    // compare equal no search runs until the query or a filter changes.
    var requestedSearchInput by rememberRetained {
      stateRegistry.stateOf(
        PredictiveSearchInput(
          query.trim(),
          SearchOption.Default,
          FiltersArgument(
            buildSearchFilters(
              committedPhoneChannelIds,
              isSearchingAllKeywords,
              committedDateFilter,
              selectedEntityTypes,
            )
          ),
        )
      )
    }

    // Runs a search only when the trimmed input differs from the last requested one.
    fun requestSearch(input: PredictiveSearchInput) {
      // Trimming makes "cat " and "cat" the same request, so extra spaces do not start a new
      // search.
      val trimmedInput = input.copy(query = input.query.trim())
      if (trimmedInput != requestedSearchInput) {
        requestedSearchInput = trimmedInput
        // Because of the equality check, a change seen by both effects in one composition runs
        // only one search.
        searchData.execute(DefaultFetchOptions, requestedSearchInput)
      }
    }

    // Stays null until a status other than loading arrives.
    var searchInputForCurrentResults by rememberRetained {
      stateRegistry.stateOf<PredictiveSearchInput?>(null)
    }
    val searchResults by searchData.data.collectAsState(emptyList())
    val searchStatus = searchData.status.collectAsState(IdleState2)
    val searchError by searchData.error.collectAsState(null)

    LaunchedEffect(searchResults, searchError, searchStatus.value) {
      // Once loading ends, whatever input was last requested is marked as the input the shown
      // results belong to.
      if (searchStatus.value !is LoadingState3) {
        searchInputForCurrentResults = requestedSearchInput
      }
    }

    // The RecentSearch list is rebuilt only when the collected queries change.
    val recentSearches = remember(recentSearchQueries) {
      recentSearchQueries.map { RecentSearch(it) }
    }

    // Fires on first composition and on each query change, using the current committed filters.
    LaunchedEffect(query) {
      requestSearch(
        PredictiveSearchInput(
          query,
          SearchOption.Default,
          FiltersArgument(
            buildSearchFilters(
              committedPhoneChannelIds,
              isSearchingAllKeywords,
              committedDateFilter,
              selectedEntityTypes,
            )
          ),
        )
      )
    }

    // Fires on first composition and whenever a committed filter changes.
    LaunchedEffect(
      committedPhoneChannelIds,
      committedDateFilter,
      isSearchingAllKeywords,
      selectedEntityTypes,
    ) {
      requestSearch(
        PredictiveSearchInput(
          query,
          SearchOption.Default,
          FiltersArgument(
            buildSearchFilters(
              committedPhoneChannelIds,
              isSearchingAllKeywords,
              committedDateFilter,
              selectedEntityTypes,
            )
          ),
        )
      )
    }

    val eventSink = rememberTraceableEventSink<GlobalSearchEvent> { event ->
      when (event) {
        is GlobalSearchEvent.QueryChanged -> {
          query = event.query
          // Typing always leaves all-keywords mode.
          isSearchingAllKeywords = false
        }
        GlobalSearchEvent.SearchAllKeywords -> {
          isSearchingAllKeywords = true
          // The saved recent search is the trimmed query. Setting the flag changes the filters,
          // which makes the filter effect request a new search.
          eventHandler.save(query.trim())
        }
        is GlobalSearchEvent.OpenFilterScreen -> showFilterScreen = event.screen
        GlobalSearchEvent.CloseFilterScreen -> showFilterScreen = null
        is GlobalSearchEvent.PhoneChannelsApplied -> committedPhoneChannelIds = event.ids
        is GlobalSearchEvent.DateRangePresetSelected -> {
          dateRangePreset = event.preset
          // The date filter is built from the preset, today's date and the time zone.
          committedDateFilter = DateFilter.fromPreset(event.preset, today, timeZone)
        }
        is GlobalSearchEvent.EntityTypesChanged -> draftEntityTypes = event.types
        // The draft becomes the committed selection only here, and that triggers a new search.
        GlobalSearchEvent.EntityTypesApplied -> selectedEntityTypes = draftEntityTypes.toList()
        // Calls execute directly, skipping requestSearch's equality check, so the same input runs
        // again.
        GlobalSearchEvent.Retry -> searchData.execute(DefaultFetchOptions, requestedSearchInput)
        else -> Unit
      }
    }

    // Because && binds tighter than ||, this reads (Conversation selected and a channel or date
    // filter set) or not all entity types selected. For example, two of three types selected gives
    // true with no other filters.
    val hasActiveFilters =
      shouldShowMessageReplyFilter &&
        (committedPhoneChannelIds.isNotEmpty() || committedDateFilter != null) ||
        selectedEntityTypes.size < GlobalSearchEntityType.entries.size
    val trimmedQuery = query.trim()
    val filtersInput =
      buildSearchFilters(
        committedPhoneChannelIds,
        isSearchingAllKeywords,
        committedDateFilter,
        selectedEntityTypes,
      )
    // When this is false, or the query is blank with no active filters, or a load is running, an
    // empty result list is passed instead.
    val hasCurrentResults =
      PredictiveSearchInput(trimmedQuery, SearchOption.Default, FiltersArgument(filtersInput)) ==
        searchInputForCurrentResults
    // Results are shown only when they belong to the current query and filters.
    val showResults =
      !(query.isBlank() && !hasActiveFilters ||
        !hasCurrentResults ||
        searchStatus.value is LoadingState3)

    // The loading flag is also true in all-keywords mode until the results match the current
    // input. The last boolean is true once the channel list or its error has arrived.
    return SearchState2(
      query,
      CommittedFilters(
        committedPhoneChannelIds.toReadOnlyList(),
        availablePhoneChannels.toReadOnlyList(),
        committedDateFilter,
        selectedEntityTypes.toReadOnlyList(),
        GlobalSearchEntityType.entries.toReadOnlyList(),
      ),
      showFilterScreen,
      searchStatus.value is LoadingState3 || isSearchingAllKeywords && !hasCurrentResults,
      searchError != null,
      hasActiveFilters,
      isSearchingAllKeywords,
      !trimmedQuery.isBlank() && !isSearchingAllKeywords && shouldShowMessageReplyFilter,
      shouldShowMessageReplyFilter,
      recentSearches,
      if (showResults) searchResults else emptyList(),
      phoneChannels != null || phoneChannelsError != null,
      eventSink,
    )
  }
}

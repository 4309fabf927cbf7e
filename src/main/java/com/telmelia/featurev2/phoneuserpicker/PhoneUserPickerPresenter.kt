/*
 * Builds the picker's UI state on each composition from the search operation's data, loading and
 * error flows and the current workspace user. The query and the selected IDs live in
 * `TraceableState` holders tied to the registry. UI events are launched on a remembered scope and
 * handled by `eventSink`, which changes the query or the selection. One effect starts the load for
 * `screen.phoneNumberId`, and a second refreshes the search after each later query change once the
 * query has been stable for `SearchDebounce`. The returned list is filtered by the query, and the
 * current user's entry shows `currentUserLabel`.
 */
package com.telmelia.featurev2.phoneuserpicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.telmelia.featurev2.phoneuserpicker.data.SearchPhoneUsersOperation
import com.telmelia.graphql.error.FeatureError
import com.telmelia.identity.workspace.WorkspaceManager
import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.PickerStatus.Content as ContentStatus
import unnamed.PickerStatus.Error as ErrorStatus
import unnamed.Idle as IdleState2
import androidx.compose.runtime.LaunchedEffect as KeyedLaunchedEffect
import kotlin.Any as LoadingState
import unnamed.PickerStatus.Loading as LoadingStatus
import unnamed.LocalEventTracker
import unnamed.LocalTraceSpan
import unnamed.LocalTraceableStateRegistry
import unnamed.PickerEvent
import unnamed.PickerState
import unnamed.PickerStatus
import unnamed.InitialLoading as ResponseState
import com.slack.circuit.runtime.Navigator as SessionRepository
import unnamed.TimeoutConfig
import unnamed.PropertyHolder as TraceableState
import com.slack.circuit.runtime.presenter.Presenter as ViewFactory2
import unnamed.collectAsStateRetained
import unnamed.collectAsStateWithKey
import unnamed.createScopeWith

public class PhoneUserPickerPresenter constructor(
  private val screen: PhoneUserPickerScreen,
  private val sessionRepository: SessionRepository,
  private val searchOperation: SearchPhoneUsersOperation,
  private val workspaceManager: WorkspaceManager,
) : ViewFactory2<PickerState> {
  @Composable
  public override fun present(): PickerState {
    val registry: TraceableStateRegistry = LocalTraceableStateRegistry.current
    // The query starts empty, and `contains("")` is true for every name, so the unfiltered list
    // shows until the user types.
    var query by remember<TraceableState<String>> { TraceableState("", registry) }
    // The query effect reads and clears this flag. Without it, the effect's first run would call
    // `refresh()` alongside the `load` call below.
    var isInitialComposition by remember<TraceableState<Boolean>> { TraceableState(true, registry) }
    // The selection is seeded once from the screen. Later changes come only from `UserClicked`
    // events.
    var selectedUserIds by remember<TraceableState<Set<String>>> { TraceableState(screen.initialSelectedUserIds, registry) }
    val users = collectAsStateRetained<List<PhoneUserPicker.User>?>(searchOperation.dataFlow, null)
    val currentUsers = rememberUpdatedState(users.value)
    val loadingState = collectAsStateWithKey<LoadingState>(searchOperation.loadingState, IdleState2)
    val error = collectAsStateWithKey<FeatureError?>(searchOperation.result, null)
    val currentUserId = collectAsStateRetained<String?>(
      workspaceManager.currentWorkspaceState.map { it?.userId },
      null,
    )
    // Skips the first run; later query changes are debounced.
    KeyedLaunchedEffect(query) {
      if (isInitialComposition) {
        isInitialComposition = false
      } else {
        // The effect is keyed by `query`, so each new query cancels a pending delay. Only a query
        // left unchanged for 400 ms triggers `refresh()`.
        delay(SearchDebounce)
        searchOperation.refresh()
      }
    }
    // The branches are checked in order. An error shows only while no users have arrived, so an
    // error with a cached list falls through to the Content branch. Content also needs
    // `loadingState` not to be `ResponseState`; every other case is Loading.
    val status: PickerStatus = if (error.value != null && users.value == null) {
      ErrorStatus
    } else if (users.value != null && loadingState.value !is ResponseState) {
      ContentStatus
    } else {
      LoadingStatus
    }
    // Keyed by `Unit`, so this runs once when the presenter enters composition.
    KeyedLaunchedEffect(Unit) {
      searchOperation.load(screen.phoneNumberId)
    }
    // This is null when there is no current user or when the loaded list has no user with that ID.
    val currentUserDisplayName = currentUserId.value?.let { userId ->
      users.value?.firstOrNull { it.id == userId }?.displayName
    }
    val currentUserLabel = produceState(currentUserDisplayName) {
      value = currentUserDisplayName
    }
    val eventSink: suspend CoroutineScope.(PickerEvent) -> Unit = remember(this, currentUsers) {
      { event ->
        when (event) {
          is PickerEvent.QueryChanged -> query = event.query
          is PickerEvent.UserClicked -> {
            // Single replaces the whole set, so clicking the selected user keeps it selected.
            // Multi toggles the ID: with {a} selected, clicking a gives {} and clicking b gives
            // {a, b}.
            selectedUserIds = when (screen.selectionMode) {
              PhoneUserPicker.SelectionMode.Single -> setOf(event.userId)
              PhoneUserPicker.SelectionMode.Multi -> if (event.userId in selectedUserIds) {
                selectedUserIds - event.userId
              } else {
                selectedUserIds + event.userId
              }
            }
          }
          else -> Unit
        }
      }
    }
    val traceSpan = LocalTraceSpan.current
    val contextElement = TimeoutConfig.dispatcher.current
    val composer = currentComposer
    // Remembered without keys, so one scope serves every event while this presenter stays in
    // composition.
    val scope = remember {
      createScopeWith(traceSpan, contextElement, composer)
    }
    val eventTracker = LocalEventTracker.current
    val traceRegistry = LocalTraceableStateRegistry.current
    // Lets `tracedEventSink` stay stable yet always call the newest `eventSink`.
    val currentEventSink = rememberUpdatedState(eventSink)
    val tracedEventSink: (PickerEvent) -> Unit =
      remember(scope, eventTracker, traceRegistry, currentEventSink) {
        { event ->
          scope.launch {
            // Each event runs in its own coroutine on `scope`, with that coroutine as the
            // receiver.
            currentEventSink.value.invoke(this, event)
          }
        }
      }
    val label = currentUserLabel.value
    // Recomputed only when the list, query, current user ID or label changes. For example, query
    // "an" keeps "Ann" and "Dan" because matching ignores case.
    val filteredUsers = remember(users.value, query, currentUserId.value, label) {
      users.value?.filter {
        it.displayName.contains(query, ignoreCase = true)
      }?.map { user ->
        if (label != null && user.id == currentUserId.value) {
          PhoneUserPicker.User(
            id = user.id,
            displayName = label,
            initials = user.initials,
            pictureUrl = user.pictureUrl,
          )
        } else {
          user
        }
      } ?: emptyList()
    }
    return PickerState(
      status = status,
      searchQuery = query,
      users = filteredUsers,
      selectedUserIds = selectedUserIds,
      selectionMode = screen.selectionMode,
      isClearable = screen.isClearable,
      hasLoaded = users.value != null || error.value != null,
      eventSink = tracedEventSink,
    )
  }

  public companion object {
    private val SearchDebounce: Duration = 400.milliseconds
  }
}

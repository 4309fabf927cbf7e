package com.telmelia.feature.home.calls

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.domain.implementation.inbox.usecase.SyncNextOlderCallActivitiesPageUseCase
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.telmelia.domain.implementation.inbox.usecase.FetchParticipantsByPhoneNumbersUseCase
import com.telmelia.feature.legacy.paging.LazyPager
import com.telmelia.storage.room.datasource.CommunicationLocalDataSource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import unnamed.AnalyticsLogger
import unnamed.CallActivityLabeler
import unnamed.CallActivityListItem
import unnamed.CallRowState
import unnamed.ObserveSelectedPhoneNumberCallFiltersUseCase
import unnamed.CoroutineDispatchers
import unnamed.HomeCallListState
import unnamed.ObserveCallActivitiesUseCaseImpl
import unnamed.ObserveSelectedPhoneNumberUseCase
import unnamed.ResourceHelper
import com.telmelia.featureflag.FeatureStatusProvider
import unnamed.LogConfig
import unnamed.TraceConfig
import com.telmelia.common.sharingStarted

/**
 * Backs the home calls list: exposes the screen state and one-shot UI events,
 * and handles taps on call conversations. Its parts (the HomeCallListViewModel*.kt files) hold the
 * list's paging and rows. The parameters, in order: the
 * dispatchers, the resources, the selected number, the call-activity query, the activity lookup,
 * the selected number's call filters, the page sync, the participant fetch, the row texts and the
 * flags.
 */
class HomeCallListViewModel internal constructor(
    internal val callRepository: CoroutineDispatchers,
    internal val contactRepository: ResourceHelper,
    internal val phoneNumberRepository: ObserveSelectedPhoneNumberUseCase,
    val callSettingsRepository: ObserveCallActivitiesUseCaseImpl,
    internal val userRepository: CommunicationLocalDataSource,
    internal val analyticsTracker: ObserveSelectedPhoneNumberCallFiltersUseCase,
    internal val loadInboxUseCase: SyncNextOlderCallActivitiesPageUseCase,
    internal val featureFlags: FetchParticipantsByPhoneNumbersUseCase,
    internal val sessionManager: CallActivityLabeler,
    internal val dispatcherProvider: FeatureStatusProvider
) : ViewModel() {

    /**
     * Stays null until data arrives; the combined state maps null to an empty list.
     */
    internal val callActivities = MutableStateFlow<ImmutableList<CallRowState>?>(null)

    /**
     * Starts true to match the loading flag in the stateIn initial value.
     */
    internal val isLoading = MutableStateFlow(true)

    internal val errorMessage = MutableStateFlow<String?>(null)

    /** True from a new number or filters until the list has scrolled back to the top. */
    internal val isRefreshing = MutableStateFlow(false)

    /** True while an older page is being synced (no second sync starts meanwhile). */
    internal val isEmpty = MutableStateFlow(false)

    /** The pager of the shown number and filters; replaced when either changes. */
    internal val selectedConversation = MutableStateFlow<LazyPager<CallActivityListItem>?>(null)

    /**
     * A rendezvous channel: send suspends until a collector receives, and each event reaches only
     * one collector of uiEventFlow.
     */
    val uiEvents = Channel<Any>()
    val uiEventFlow = uiEvents.receiveAsFlow()

    /**
     * onStart runs loadCallListState each time stateIn begins collecting upstream, as governed by
     * sharingStarted.
     */
    val state = Performance.trackFlow(
        TraceConfig(
            ServiceContext.Operation.Screen,
            "home_call_list_view_screen",
            null,
            LogConfig(
                verbosity = LogLevel.INFO,
                tags = setOf("screen_performance"),
                attributes = mapOf("screen_name" to "home_call_list_view_screen")
            )
        )
    ) {
        // Every source is a StateFlow that always holds a value, so combine emits at once and
        // again whenever any one changes.
        combine(
            callActivities,
            isLoading,
            errorMessage,
            isRefreshing,
            isEmpty,
        ) { callState, isLoading, _, isRefreshing, isEmpty ->
            HomeCallListState(isRefreshing, isEmpty, isLoading, callState ?: persistentListOf())
        }
    }
        .filterNotNull()
        .onStart { loadCallListState() }
        .stateIn(
            scope = viewModelScope,
            started = sharingStarted,
            initialValue = HomeCallListState(false, false, true, persistentListOf())
        )

    fun onItemClick(id: String) {
        AnalyticsLogger.logEvent("call_views_clicked_conversation")
        // Launched because the activity is looked up first; the event is dropped if
        // viewModelScope is cancelled first.
        viewModelScope.launch {
            onItemClick(id, this@HomeCallListViewModel)
        }
    }

    /** The list shows rows [firstVisibleIndex] to [lastVisibleIndex]: the pager loads ahead of the last. */
    fun onVisibleItemsUpdated(firstVisibleIndex: Int, lastVisibleIndex: Int) {
        selectedConversation.value?.onPositionChanged(lastVisibleIndex)
    }

    /** A row was long-pressed; the call list gives it no action. */
    fun onItemLongClick(id: String) {
    }

    /** The list has scrolled to the top, as the state asked. */
    fun onScrollToTop() {
        isRefreshing.value = false
    }

    override fun onCleared() {
        selectedConversation.value?.cancelAll()
        super.onCleared()
    }
}

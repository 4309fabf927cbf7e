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
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AnalyticsLogger
import unnamed.ObserveSelectedPhoneNumberCallFiltersUseCase
import unnamed.AppUserRepository
import unnamed.CallListItems
import unnamed.CallListUiState
import unnamed.CallRepository
import unnamed.CallSettingsRepository
import unnamed.ContactDataSource
import unnamed.DispatcherProvider
import com.telmelia.featureflag.FeatureStatusProvider
import unnamed.LogConfig
import unnamed.PhoneNumberRepository
import unnamed.SessionManager
import com.telmelia.common.sharingStarted

/**
 * Backs the home calls list: exposes the screen state and one-shot UI events,
 * and handles taps on call conversations.
 */
class HomeCallListViewModel(
    private val callRepository: CallRepository,
    private val contactRepository: ContactDataSource,
    private val phoneNumberRepository: PhoneNumberRepository,
    private val callSettingsRepository: CallSettingsRepository,
    private val userRepository: AppUserRepository,
    private val analyticsTracker: ObserveSelectedPhoneNumberCallFiltersUseCase,
    private val loadInboxUseCase: SyncNextOlderCallActivitiesPageUseCase,
    private val featureFlags: FeatureStatusProvider,
    private val sessionManager: SessionManager,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Stays null until data arrives; the combined state maps null to CallListItems.EMPTY.
     */
    private val callData = MutableStateFlow<CallListItems?>(null)

    /**
     * Starts true to match the loading flag in the stateIn initial value.
     */
    private val _isLoading = MutableStateFlow(true)

    private val _errorMessage = MutableStateFlow<String?>(null)

    private val _isRefreshing = MutableStateFlow(false)

    private val _isEmpty = MutableStateFlow(false)

    /**
     * A rendezvous channel: send suspends until a collector receives, and each event reaches only
     * one collector of uiEventFlow.
     */
    val uiEvents = Channel<CallListUiEvent>()
    val uiEventFlow = uiEvents.receiveAsFlow()

    /**
     * onStart runs loadCallListState each time stateIn begins collecting upstream, as governed by
     * sharingStarted.
     */
    val state = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "home_call_list_view_screen",
            null,
            LogConfig(
                level = LogLevel.INFO,
                tags = setOf("screen_performance"),
                contexts = mapOf("screen_name" to "home_call_list_view_screen")
            )
        )
    ) {
        // Every source is a StateFlow that always holds a value, so combine emits at once and
        // again whenever any one changes.
        combine(
            callData,
            _isLoading,
            _errorMessage,
            _isRefreshing,
            _isEmpty,
        ) { callState, isLoading, _, isRefreshing, isEmpty ->
            CallListUiState(isRefreshing, isEmpty, isLoading, callState ?: CallListItems.EMPTY)
        }
    }
        .onStart { loadCallListState() }
        .stateIn(
            scope = viewModelScope,
            started = sharingStarted,
            initialValue = CallListUiState(false, false, true, CallListItems.EMPTY)
        )

    fun onItemClick(conversationId: String) {
        AnalyticsLogger.logEvent("call_views_clicked_conversation")
        // Launched because send suspends until the UI collects; the event is dropped if
        // viewModelScope is cancelled first.
        viewModelScope.launch {
            uiEvents.send(CallListUiEvent.OpenConversation(conversationId))
        }
    }
}

package com.telmelia.feature.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.domain.implementation.inbox.usecase.CanFilterCallLabelsUseCase
import com.telmelia.domain.implementation.inbox.usecase.PinConversationUseCase
import com.telmelia.domain.implementation.inbox.usecase.SetCallLabelFiltersUseCase
import com.telmelia.domain.implementation.inbox.usecase.SetConversationFiltersUseCase
import com.telmelia.domain.implementation.inbox.usecase.ToggleConversationIsReadUseCase
import com.telmelia.domain.implementation.inbox.usecase.UnpinConversationUseCase
import com.telmelia.domain.implementation.inbox.usecase.UpdatePendingConversationsUseCase
import com.telmelia.domain.implementation.workspace.usecase.MarkAsNotSpamUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase
import com.telmelia.domain.implementation.workspace.usecase.UnblockConversationSenderUseCaseImpl
import com.telmelia.feature.sync.SyncRemoteManager
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.featurev2.home.data.TodoTasksCountQuery
import com.telmelia.sharedui.components.paging.PageStateHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthStateHolder
import unnamed.CachedSource
import unnamed.ChangeListener
import unnamed.ConfigurableMarker
import unnamed.ConversationsState
import unnamed.EmptySerializer
import unnamed.FetchFilteredConversationsFromSearchAction
import unnamed.GetConversationNameUseCase
import unnamed.GooglePlayServicesAvailabilityCheckUseCase
import unnamed.HomeTabsState
import unnamed.ViewState3
import unnamed.LifecycleStateTracker
import unnamed.ObserveConversationFlow
import unnamed.ObserveFilteredPhoneNumberConversationsUseCase
import unnamed.ObserveSelectedPhoneNumberCallFiltersUseCase
import unnamed.ObserveUnreadPhoneConversationCountUseCase
import unnamed.ObserveUnrespondedCallCountUseCase
import unnamed.PagingParams
import unnamed.PhoneNumber
import unnamed.RemoveNotificationsUseCase
import unnamed.ResourceHelper
import unnamed.StateFlowTextHolder
import unnamed.UnitEventChannel
import unnamed.ServiceContext
import unnamed.LogConfig
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import conversations.ContactResult

/**
 * The legacy Home tab: the conversations of the selected phone number, page by page, with the
 * chats/calls/tasks tabs above them. The parameters follow the order in which
 * HomeViewModelProvider builds it; the Coroutines at position 7 and SwipeDelegate.DEFAULT at 18
 * are passed by the provider itself rather than injected.
 *
 * The one-tap actions live in the HomeViewModel* files as extensions (toggleRead, toggleResolved,
 * unpinConversation, updatePager).
 */
class HomeViewModel(
    val context: Context,
    val observeFilteredConversations: ObserveFilteredPhoneNumberConversationsUseCase,
    val observeSubscriptionDetails: ObserveSubscriptionDetailsUseCase,
    val googlePlayServicesCheck: GooglePlayServicesAvailabilityCheckUseCase,
    val draftRepository: DraftRepository,
    val removeNotifications: RemoveNotificationsUseCase,
    val dispatchers: Coroutines,
    val stringResourceProvider: ResourceHelper,
    val authStateHolder: AuthStateHolder,
    val conversationRepository: ConversationDataSource,
    val userDataSource: UserDataSource,
    val selectedPhoneNumberChanges: ChangeListener,
    val getConversationName: GetConversationNameUseCase,
    val pinConversationUseCase: PinConversationUseCase,
    val unpinConversationUseCase: UnpinConversationUseCase,
    val toggleConversationIsRead: ToggleConversationIsReadUseCase,
    val setConversationFilters: SetConversationFiltersUseCase,
    val swipeDelegate: SwipeDelegate,
    val updatePendingConversations: UpdatePendingConversationsUseCase,
    val featureFlags: FeatureStatusProvider,
    val syncRemoteManager: SyncRemoteManager,
    val observeConversationFlow: ObserveConversationFlow,
    val observeUnrespondedCallCount: ObserveUnrespondedCallCountUseCase,
    val observeUnreadPhoneConversationCount: ObserveUnreadPhoneConversationCountUseCase,
    val observeCallFilters: ObserveSelectedPhoneNumberCallFiltersUseCase,
    val toggleCallFilter: ToggleCallFilterUseCase,
    val setCallLabelFilters: SetCallLabelFiltersUseCase,
    val canFilterCallLabels: CanFilterCallLabelsUseCase,
    val tooltipUseCase: ConfigurableMarker,
    val unblockSender: UnblockConversationSenderUseCaseImpl,
    val todoTasksCount: TodoTasksCountQuery,
    val unitEvents: UnitEventChannel,
    val cachedSource: CachedSource,
    val fetchFilteredConversations: FetchFilteredConversationsFromSearchAction,
    val markAsNotSpam: MarkAsNotSpamUseCase,
    val textHolder: StateFlowTextHolder,
    val lifecycleTracker: LifecycleStateTracker,
) : ViewModel() {
    /**
     * One-off events for the fragment (action sheets, errors, pinned confirmations). BUFFERED:
     * trySend drops an event once the buffer is full; receiveAsFlow gives each event to one
     * collector.
     */
    val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /**
     * The list part of the screen: loading until the selected number is known, then the
     * conversations the pager has delivered (null before its first page).
     */
    val state = MutableStateFlow(ConversationsState())

    /** The pager of the selected number; replaced (and the old one cancelled) on each change. */
    val pageState = MutableStateFlow<PageStateHolder?>(null)

    /** The phone number whose inbox is shown; null until the first selection is read. */
    val selectedPhoneNumber = MutableStateFlow<PhoneNumber?>(null)
    val phoneNumberFlow: Flow<PhoneNumber> = selectedPhoneNumber.filterNotNull()

    /** The undo of the last swipe action, while its snackbar is up. */
    var performSnackbarAction: (() -> Unit)? = null

    /** The screen's state, built by HomeDispatchLambda from the flows above and the flags. */
    val viewState: Flow<ViewState3> = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "HomeViewModel",
            null,
            LogConfig(LogLevel.INFO, setOf("screen_performance"), mapOf("screen_name" to "HomeViewModel")),
        ),
    ) { serviceContext -> HomeDispatchLambda(this, 1).invoke(serviceContext) as Flow<ViewState3?> }.filterNotNull()

    init {
        // Each selected number gets a new pager, so the list always shows that number's inbox.
        selectedPhoneNumberChanges.observeWith(EmptySerializer.INSTANCE, null)
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { phoneNumber ->
                PhoneNumberCollector(this).collect(phoneNumber)
                updatePager()
                PhoneNumberStateUpdater(this).update()
            }
            .launchIn(viewModelScope)
    }

    /**
     * One page of the selected number's conversations, combined with the spam flags; empty while
     * no number is selected.
     */
    fun observeConversations(pagingParams: PagingParams): Flow<Any?> {
        val phoneNumber = selectedPhoneNumber.value ?: return kotlinx.coroutines.flow.emptyFlow()
        return SpamFilteredConversations(this, phoneNumber).invoke(pagingParams) as Flow<Any?>
    }

    fun selectTab(tab: HomeTabsState.Tab) {
        state.update { it.copy(selectedTab = tab) }
    }

    /** The pager loads the pages around the visible window. */
    fun onVisibleItemsUpdated(firstVisibleIndex: Int, lastVisibleIndex: Int) {
        pageState.value?.onVisibleItemsUpdated(firstVisibleIndex, lastVisibleIndex)
    }

    /** The list has scrolled to the top, as the state asked. */
    fun onScrollToTop() {
        state.update { it.copy(shouldScrollToTop = false) }
    }

    fun handleConversationSelection(conversationId: String) {
        events.trySend(OpenConversation(conversationId))
    }

    fun openConversation(conversation: ContactResult) {
        handleConversationSelection(conversation.id)
    }

    fun onUpgradeToScaleDialogDismissed() {
        state.update { it.copy(isUpgradeToScaleDialogVisible = false) }
    }

    fun onClearFiltersClick() {
        viewModelScope.launch { ClearFiltersCoroutine(this@HomeViewModel).invoke(this) }
    }

    override fun onCleared() {
        pageState.value?.cancel()
        super.onCleared()
    }
}

/** Asks the fragment to open the conversation. */
data class OpenConversation(val conversationId: String)

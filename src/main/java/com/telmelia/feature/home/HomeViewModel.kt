package com.telmelia.feature.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.inbox.usecase.ToggleCallFilterUseCase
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
import com.telmelia.sharedui.components.paging.LazyPager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthStateHolder
import unnamed.CommunicationRepository
import unnamed.ConversationEntity
import unnamed.ConversationsState
import unnamed.CoroutineDispatchers
import unnamed.GooglePlayServicesAvailabilityCheckUseCase
import unnamed.HomeTabsState
import unnamed.HomeToolbarState
import unnamed.MoreTaskFilters
import unnamed.SelectedFilters
import unnamed.ToolbarIcon
import unnamed.ViewState3
import com.telmelia.R
import com.telmelia.featurev2.tasklist.TaskList
import unnamed.LifecycleStateTracker
import unnamed.NoParams
import unnamed.ObserveFilteredPhoneNumberConversationsUseCase
import unnamed.ObserveSelectedPhoneNumberUseCase
import unnamed.ObserveUnreadPhoneConversationCountUseCase
import unnamed.PagingParams
import unnamed.PhoneNumberEntity
import unnamed.RemoveNotificationsUseCase
import unnamed.ResourceHelper
import unnamed.ServiceContext
import unnamed.UnitEventChannel
import unnamed.PhoneChannelParams
import com.telmelia.featurev2.home.data.TodoTasksCountQuery
import com.telmelia.graphql.operation.emitDefault
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.firstOrNull
import unnamed.PinnedConversationsFeatureFlag
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.feature.conversation.filter.DefaultConversationFilterUseCase
import params.ConversationIdFilter
import unnamed.PhoneNumberId
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * The legacy Home tab: the conversations of the selected phone number, page by page, with the
 * chats/calls/tasks tabs above them. The parameters follow the order in which
 * HomeViewModelProvider builds it; the CoroutineDispatchers at position 7 (and SwipeDelegate.DEFAULT
 * at 18) are passed by the provider itself rather than injected. The provider's parameters whose
 * types stand nowhere in the build yet, and which nothing in the build reads, wait with them:
 * draftRepository, swipeDelegate, getConversationName, observeConversationFlow,
 * observeUnrespondedCallCount, observeCallFilters, canFilterCallLabels, tooltipUseCase,
 * cachedSource, fetchFilteredConversations, textHolder.
 *
 * The one-tap actions live in the HomeViewModel* files as extensions (toggleRead, toggleResolved,
 * updatePager, unpinConversation, performConversationActionWithUndo; the pin runs in
 * PinConversationCoroutine).
 */
class HomeViewModel(
    val context: Context,
    val observeFilteredConversations: ObserveFilteredPhoneNumberConversationsUseCase,
    val observeSubscriptionDetails: ObserveSubscriptionDetailsUseCase,
    val googlePlayServicesCheck: GooglePlayServicesAvailabilityCheckUseCase,
    val removeNotifications: RemoveNotificationsUseCase,
    val dispatchers: CoroutineDispatchers,
    val stringResourceProvider: ResourceHelper,
    val authStateHolder: AuthStateHolder,
    @JvmField val conversationRepository: CommunicationRepository,
    val userDataSource: AccountRepositoryImpl,
    val selectedPhoneNumberChanges: ObserveSelectedPhoneNumberUseCase,
    val pinConversationUseCase: PinConversationUseCase,
    val unpinConversationUseCase: UnpinConversationUseCase,
    val toggleConversationIsRead: ToggleConversationIsReadUseCase,
    val setConversationFilters: SetConversationFiltersUseCase,
    val updatePendingConversations: UpdatePendingConversationsUseCase,
    @JvmField val featureFlags: FeatureStatusProvider,
    val syncRemoteManager: SyncRemoteManager,
    val observeUnreadPhoneConversationCount: ObserveUnreadPhoneConversationCountUseCase,
    val toggleCallFilter: ToggleCallFilterUseCase,
    val setCallLabelFilters: SetCallLabelFiltersUseCase,
    val unblockSender: UnblockConversationSenderUseCaseImpl,
    val todoTasksCount: TodoTasksCountQuery,
    val unitEvents: UnitEventChannel,
    val markAsNotSpam: MarkAsNotSpamUseCase,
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
    val pageState = MutableStateFlow<LazyPager<Any>?>(null)

    /** The phone number whose inbox is shown; null until the first selection is read. */
    val selectedPhoneNumber = MutableStateFlow<PhoneNumberEntity?>(null)
    val phoneNumberFlow: Flow<PhoneNumberEntity> = selectedPhoneNumber.filterNotNull()

    /**
     * The conversations pinned on the selected number (its stored user settings), for the action
     * sheet's pin or unpin.
     */
    val pinnedConversationIds: StateFlow<Set<String>> =
        combine(userDataSource.observeAccountWithSettings(ServiceContext(ServiceContext.Operation.Action, "HomeViewModel")), selectedPhoneNumber) { account, phoneNumber ->
            account?.settings?.phoneNumberSettings?.firstOrNull { it.id == phoneNumber?.id }?.conversationSettings?.pinnedConversationIds.orEmpty().toSet()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    /** The undo of the last swipe action, while its snackbar is up. */
    var performSnackbarAction: (() -> Unit)? = null

    /** The text of the screen's snackbar (the action that waits for its undo); null when none. */
    val snackbarMessage = MutableStateFlow<String?>(null)

    /**
     * The screen's state: the list state with the selected number's toolbar (its name and number)
     * and the tabs. HomeDispatchLambda builds it under a "HomeViewModel" screen
     * trace and also folds in the tab counts and two flags; it waits, as the three lambdas it
     * combines with (HomeViewModel$viewState$1$1..3) and the stateUpdates, primaryState and
     * secondaryState flows it reads stand nowhere. Of the tab counts, the tasks tab's open tasks
     * of the selected number come from todoTasksCount (LoadTodoTasksCount, asked again on each
     * selected number); the others are unknown (null).
     */
    val viewState: StateFlow<ViewState3> = combine(state, selectedPhoneNumber, snackbarMessage, openTasksCount(), ::viewStateOf)
        .stateIn(viewModelScope, SharingStarted.Eagerly, viewStateOf(state.value, null, null, null))

    /** The selected number's open tasks, from the to-do count query's results (null until the first). */
    @Suppress("UNCHECKED_CAST")
    private fun openTasksCount(): Flow<Int?> = (todoTasksCount.dataFlow as Flow<Int?>).onStart { emit(null) }

    private fun viewStateOf(state: ConversationsState, phoneNumber: PhoneNumberEntity?, message: String?, openTasksCount: Int?) = ViewState3(
        state = state,
        homeToolbarState = HomeToolbarState(
            ToolbarIcon(R.drawable.ic_filter), phoneNumber?.name.orEmpty(), phoneNumber?.number.orEmpty(), true,
        ),
        homeTabsState = HomeTabsState(true, state.selectedTab, null, null, false, openTasksCount, null),
        filterList = state.conversationFilter.selectedFilters,
        isTaskFiltersMenuVisible = state.isTaskFiltersMenuVisible,
        selectedStatus = state.taskFilters.selectedStatus,
        showMoreTaskFilters = state.showMoreTaskFilters,
        appliedMoreFilters = state.taskFilters,
        message = message,
    )

    init {
        // Each selected number gets a new pager, so the list always shows that number's inbox.
        selectedPhoneNumberChanges(NoParams, null)
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { phoneNumber ->
                PhoneNumberCollector(this).collect(phoneNumber)
                updatePager()
                PhoneNumberStateUpdater(this).update()
                todoTasksCount.emitDefault(PhoneChannelParams(phoneNumber.id))
            }
            .launchIn(viewModelScope)
    }

    /**
     * One page of the selected number's inbox (SpamFilteredConversations: the stored conversations
     * its filters select, as rows with the spam detection flag); empty while no number is selected.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeConversations(pagingParams: PagingParams): Flow<List<Any>> {
        val phoneNumber = selectedPhoneNumber.value ?: return kotlinx.coroutines.flow.emptyFlow()
        return SpamFilteredConversations(this, phoneNumber).invoke(pagingParams) as Flow<List<Any>>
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

    fun openConversation(conversation: ConversationEntity) {
        handleConversationSelection(conversation.id)
    }

    fun onUpgradeToScaleDialogDismissed() {
        state.update { it.copy(isUpgradeToScaleDialogVisible = false) }
    }

    /**
     * The toolbar's filter icon opens the conversation filters sheet (on the calls tab, the selected
     * number's call label filter sheet); the menu's dismiss closes the menu.
     */
    fun onConversationFilterIconClick() {
        if (state.value.selectedTab == HomeTabsState.Tab.CALLS) selectedPhoneNumber.value?.let { events.trySend(unnamed.ActionConversationListToCallLabelFilter(it.id)) }
        else events.trySend(com.telmelia.feature.conversation.filter.ShowConversationFilters)
    }

    fun onDropdownMenuFilterDismiss() {
        state.update { it.copy(conversationFilter = it.conversationFilter.copy(isDropdownMenuExpanded = false)) }
    }

    /** A filter of the menu is chosen, or unchosen when it was chosen; the menu closes. */
    fun onFilterClick(filter: Any) {
        state.update {
            val selected = it.conversationFilter.selectedFilters.filters
            it.copy(
                conversationFilter = it.conversationFilter.copy(
                    isDropdownMenuExpanded = false,
                    selectedFilters = SelectedFilters(if (filter in selected) selected - filter else selected + filter),
                ),
            )
        }
    }

    /** A quick filter of the tasks tab (TaskFilters.withQuickFilter says what each does). */
    fun applyTaskFilter(filter: TaskList.QuickFilter) {
        state.update { it.copy(taskFilters = it.taskFilters.withQuickFilter(filter, it.currentTaskUser)) }
    }

    /** Opens the "more filters" sheet on the task filters applied now. */
    fun showMoreTaskFilters() {
        state.update { it.copy(showMoreTaskFilters = MoreTaskFilters(it.taskFilters)) }
    }

    /** Stores a number's filters; the empty list's "clear filters" stores its default one. */
    val clearFiltersUseCase: SetConversationFiltersUseCase get() = setConversationFilters

    /**
     * The empty list's "clear filters": the chosen filters are dropped, and the selected number's
     * stored filter goes back to its default one (ClearFiltersCoroutine).
     */
    fun onClearFiltersClick() {
        state.update {
            it.copy(conversationFilter = it.conversationFilter.copy(selectedFilters = SelectedFilters(emptyList())))
        }
        viewModelScope.launch { ClearFiltersCoroutine(this@HomeViewModel).invoke(this) }
    }

    /**
     * A long press asks for the row's action sheet (ConversationActionsCallback). Its Ref is whether
     * the pinned conversations feature is on, so the sheet offers pin or unpin only then.
     */
    fun handleConversationLongClick(conversationId: String) {
        val conversation = listedConversation(conversationId) ?: return
        viewModelScope.launch {
            val pinnedEnabled = featureFlags.observeJsonFeature(FeatureStatusProvider.JsonFeature.PinnedConversations, PinnedConversationsFeatureFlag.DEFAULT)
                .firstOrNull()?.isEnabled ?: false
            ConversationActionsCallback(this@HomeViewModel, kotlin.jvm.internal.Ref.BooleanRef().apply { element = pinnedEnabled }).invoke(conversation)
        }
    }

    /** The row's read and done toggles (by its id) on the stored conversation the list shows. */
    fun toggleRead(conversationId: String) {
        val conversation = listedConversation(conversationId) ?: return
        viewModelScope.launch { toggleRead(conversation) }
    }

    /** The swipe to done offers its undo (performConversationActionWithUndo); a done one is reopened at once. */
    fun toggleResolved(conversationId: String) {
        val conversation = listedConversation(conversationId) ?: return
        viewModelScope.launch {
            if (conversation.snoozedUntil != null) toggleResolved(conversation)
            else performConversationActionWithUndo(listOf(conversation), com.telmelia.feature.conversation.list.HomeConversationAction(
                R.string.move_to_done, R.drawable.ic_mark_done, false, conversation.id, com.telmelia.feature.conversation.list.HomeConversationActionType.ToggleResolved))
        }
    }

    internal fun listedConversation(conversationId: String): ConversationEntity? =
        state.value.conversations?.firstOrNull { (it as ConversationEntity).id == conversationId } as ConversationEntity?

    override fun onCleared() {
        pageState.value?.cancel()
        super.onCleared()
    }
}

/** Asks the fragment to open the conversation. */
data class OpenConversation(val conversationId: String)

/**
 * Stores [phoneNumberId]'s default filter (DefaultConversationFilterUseCase: active conversations,
 * no company or tag) as the number's filter.
 */
suspend fun SetConversationFiltersUseCase.execute(phoneNumberId: ConversationIdFilter, context: ServiceContext?): UseCaseResult<Unit> =
    invokeWithDefaults(ValueBox(DefaultConversationFilterUseCase.called(ValueBox(PhoneNumberId(phoneNumberId.phoneNumberId)), context)), context)

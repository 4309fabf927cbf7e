/*
 * Builds the drawer's screen state and carries out the drawer's actions. The current account, the
 * settingsSource detail, the status detail, local menu items with an unread count, a task-count
 * total gated by a feature flag, and the auth state are merged by combine into one DrawerState.
 * That state is held as a StateFlow in the view model's scope, inside a performance-tracking
 * wrapper. Each action launches a coroutine that calls a use case or the presence repository, and
 * its result reaches the screen only when the observed sources emit again.
 */
package com.telmelia.feature.drawer

import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.workspace.usecase.SelectPhoneNumberUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberOrderUseCase
import com.telmelia.models.account.PresenceStatus
import kotlinx.coroutines.flow.firstOrNull
import unnamed.Presence4
import unnamed.UserId3
import com.telmelia.domain.implementation.workspace.usecase.UpdateAccountPresenceUseCase
import com.telmelia.featureflag.FeatureStatusProvider.BooleanFeature
import com.telmelia.featureflag.FeatureStatusProviderImpl
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import com.telmelia.feature.drawer.stateIn
import kotlinx.coroutines.launch
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.PhoneNumberId
import unnamed.UserStatus
import unnamed.ValueBox
import unnamed.AuthStateHolder
import unnamed.AvatarResourceImage
import unnamed.AvatarState
import unnamed.TaskCountSharedFlow as BadgeSource
import androidx.lifecycle.ViewModel as CloseableHolder
import unnamed.ComposeHelpers4
import unnamed.DrawerState
import unnamed.FeatureFlags2
import unnamed.ImmutableArrayList2
import unnamed.LifecycleStateTracker
import unnamed.LogConfig as LogAttributes
import unnamed.ServiceContext as LogConfig
import unnamed.ObserveAccountWithPresenceUseCase
import unnamed.PhoneNumberListSection
import unnamed.PresenceSection
import unnamed.ObserveUserPhoneNumbersUseCase as ResourceHelper
import com.telmelia.featureflag.FeatureStatusProvider as ResourceProvider
import unnamed.TaskCountSharedFlow
import unnamed.UserSection

class DrawerViewModel(
    private val settingsSource: ResourceHelper,
    private val accountSource: ObserveAccountWithPresenceUseCase,
    private val userPreferences: FeatureFlags2,
    private val inboxUseCase: UpdateAccountPresenceUseCase,
    private val taskUseCase: SelectPhoneNumberUseCase,
    private val workspaceUseCase: UpdatePhoneNumberOrderUseCase,
    resourceProvider: ResourceProvider,
    private val notificationSource: TaskCountSharedFlow,
    private val badgeSource: BadgeSource,
    private val unreadInboxSource: LifecycleStateTracker,
    authState: AuthStateHolder
) : CloseableHolder() {

    /**
     * Buffered, so a send does not suspend while the buffer has room; receiveAsFlow hands each
     * event to only one collector.
     */
    private val eventChannel = Channel<DrawerEvent>(Channel.BUFFERED)
    val events: Flow<DrawerEvent> = eventChannel.receiveAsFlow()
    /**
     * Local state that starts empty and at zero; any change recomputes uiState through the inner
     * combine.
     */
    private val menuItems = MutableStateFlow<List<DrawerMenuItemModel>>(emptyList())
    private val unreadInboxCount = MutableStateFlow(0)

    // Emits once on start and again each time the unread count has been reloaded.
    private val unreadInboxRefreshTrigger: Flow<Unit> = unreadInboxSource.currentScreenKey
        .drop(1)
        .filter { it != null }
        .map { }
        .onStart {
            // combine emits only after every source has emitted, so without this start value
            // uiState would keep its initial value until the screen key first changed to a
            // non-null value.
            emit(Unit)
        }

    /**
     * Requires the provider to be a FeatureStatusProviderImpl; any other implementation makes this
     * cast throw when the view model is built.
     */
    private val taskListEnabled: Flow<Int> = (resourceProvider as FeatureStatusProviderImpl)
        .getBooleanFeature(BooleanFeature.GlobalTaskList, false)
        .distinctUntilChanged().flatMapLatest { taskListEnabled ->
            if (taskListEnabled) {
                badgeSource.getTotal()
            } else {
                flowOf(0)
            }
        }

    /**
     * Until the combined flow first emits, collectors see a placeholder state with the default
     * avatar at size 62, an empty string, false, a zero count and an empty number list.
     */
    val uiState: StateFlow<DrawerState> = Performance.trackFlow(
        LogConfig(
            ServiceContext.Operation.Screen,
            "drawer_menu_screen",
            null,
            LogAttributes(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "drawer_menu_screen"),
            ),
        ),
    ) {
        // Nested combines pack related sources into pairs that the outer lambda destructures. The
        // refresh trigger's Unit is discarded and only forces a new DrawerState from the latest
        // account and detail values.
        combine(
            combine(
                accountSource.getCurrent(),
                settingsSource.getDetail(),
                unreadInboxRefreshTrigger,
            ) { accountItems, inboxItems, _ -> accountItems to inboxItems },
            userPreferences.getUserStatusDetail(),
            combine(menuItems, unreadInboxCount) { menuItems, unreadInboxCount -> menuItems to unreadInboxCount },
            taskListEnabled,
            authState.getAuthState(),
        ) { (accountItems, inboxItems), statusDetail, (menuItems, unreadInboxCount), taskCount, authState ->
            DrawerState.create(accountItems, inboxItems, statusDetail, menuItems, unreadInboxCount, taskCount, authState)
        }
    }.stateIn(
        scope = ComposeHelpers4.viewModelScope(this),
        started = sharingStarted,
        initialValue = DrawerState(
            AvatarState(AvatarResourceImage(R.drawable.default_avatar_circle), 62.0f, null),
            "",
            false,
            0,
            UserSection(),
            PresenceSection(null),
            PhoneNumberListSection(ImmutableArrayList2.EMPTY),
        ),
    )

    /**
     * Makes [phoneNumberId] the selected number; MainViewModel's
     * observeSelectedPhoneNumberToSyncData sees the change and syncs that number's data.
     */
    fun selectPhoneNumber(phoneNumberId: String) {
        ComposeHelpers4.viewModelScope(this).launch {
            taskUseCase.invokeWithDefaults(ValueBox(PhoneNumberId(phoneNumberId)))
        }
    }

    /** Clears the user's status: an empty emoji and text are saved as the status. */
    fun clearStatus() {
        ComposeHelpers4.viewModelScope(this).launch {
            inboxUseCase(UserStatus("", ""))
        }
    }

    /**
     * Puts the user's presence to the other state: offline while online, otherwise online (with no
     * end to an offline spell).
     */
    fun togglePresence() {
        ComposeHelpers4.viewModelScope(this).launch {
            val context = ServiceContext(ServiceContext.Operation.Action, "togglePresence")
            val repository = inboxUseCase.repository
            // Only the first emitted account and presence are read, not a running subscription;
            // with no account the toggle does nothing.
            val account = repository.observeAccount(context).firstOrNull() ?: return@launch
            // When no presence has been emitted, a new record built from the account's id serves
            // as the base.
            val presence = repository.observePresence(context, account.id).firstOrNull()
                ?: Presence4(UserId3(account.id), null, null, null, null, null, false, null, null, false, null, null, null)
            val status = if (presence.status == PresenceStatus.ONLINE) PresenceStatus.OFFLINE else PresenceStatus.ONLINE
            // copy keeps every other presence field and clears offlineUntil whichever way the
            // status goes.
            repository.setPresence(context, presence.copy(status = status, offlineUntil = null))
        }
    }

    /**
     * A dragged number entered another's place: the list shows the move itself, and the order is
     * saved when the number is dropped.
     */
    fun onPhoneNumberOrderPreview(from: Int, to: Int) {
    }

    /** A number dragged from [from] was dropped at [to]: the numbers' new order is saved. */
    fun onPhoneNumberOrderChangedConfirmed(from: Int, to: Int) {
        // Works on a copy of the current snapshot; while uiState still holds its initial value the
        // list is empty and any move is ignored.
        val numbers = uiState.value.numbers.items.toMutableList()
        if (from !in numbers.indices || to !in numbers.indices) return
        // Moves one item: for [A, B, C] with from 0 and to 2, removing A leaves [B, C], and
        // inserting at 2 gives [B, C, A].
        numbers.add(to, numbers.removeAt(from))
        ComposeHelpers4.viewModelScope(this).launch {
            // The whole reordered list is saved, not just the moved item.
            workspaceUseCase.invokeWithDefaults(ValueBox(numbers.toList()))
        }
    }
}

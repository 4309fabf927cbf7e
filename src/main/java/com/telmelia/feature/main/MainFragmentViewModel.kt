package com.telmelia.feature.main

import androidx.lifecycle.viewModelScope
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase
import com.telmelia.featureflag.FeatureStatusProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import unnamed.AuthStateHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.flow.first
import androidx.navigation.NavController
import android.Manifest
import android.os.Build
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.MainFragmentArgs
import unnamed.PhoneNumberEntity
import unnamed.MainFragmentEvent
import unnamed.NoOpRoute
import unnamed.ScreenViewLogger
import unnamed.SuccessResult
import unnamed.NoParams
import unnamed.ObserveSelectedPhoneNumberUseCase
import androidx.lifecycle.ViewModel
import unnamed.ContactDataSource
import unnamed.EmptySerializer
import com.telmelia.feature.permissions.PermissionRequester
import unnamed.HandleMainFragmentLinkUseCase
import unnamed.InboxState
import unnamed.NotificationManager2
import unnamed.ObserveMembersUseCase
import unnamed.ObserveUnreadAlertCountUseCase
import unnamed.ObserveUnreadPhoneConversationCountUseCase
import unnamed.ObserveUnreadTeamConversationCountUseCase
import unnamed.PermissionsUtil
import unnamed.UnreadConversationCountParams

class MainFragmentViewModel(
    settings: HandleMainFragmentLinkUseCase,
    authState: AuthStateHolder,
    conversations: ScreenViewLogger,
    phoneConversationCount: ObserveSelectedPhoneNumberUseCase,
    subscriptionDetails: ObserveSubscriptionDetailsUseCase,
    unreadTeamConversations: ObserveUnreadTeamConversationCountUseCase,
    permissions: PermissionsUtil,
    roleManager: PermissionRequester,
    contacts: ContactDataSource,
    members: ObserveMembersUseCase,
    notifications: ObserveUnreadPhoneConversationCountUseCase,
    unreadAlerts: ObserveUnreadAlertCountUseCase,
    accountStatus: NotificationManager2,
    featureFlags: FeatureStatusProvider,
    userSession: com.telmelia.data.SyncSettings,
) : ViewModel() {
    val settings = settings
    val conversations = conversations
    val permissions = permissions
    val roleManager = roleManager
    val contacts = contacts
    val notifications = notifications
    val accountStatus = accountStatus
    val featureFlags = featureFlags
    val userSession = userSession

    /**
     * Added to the tab host's controller while the screen is resumed (see MainFragment.onResume):
     * each tab shown is logged as a screen view.
     */
    val destinationListener: NavController.OnDestinationChangedListener = conversations

    val uiState = MutableStateFlow(
        // The link is not handled yet and the team tab stays hidden until the members are known;
        // counts start at 0 and every KMP migration flag off (isLinkHandled, isTeamTabAvailable,
        // phone, team and alert counts, then the alert list, conversation list, team and keypad
        // flags).
        InboxState(
            false,
            false,

            0,
            0,
            0,

            false,
            false,
            false,
            false,
        ),
    )
    val uiStateFlow = authState.authStateFlow
        .transformLatest(flatMapLatestUiState(this))

    val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    val conversationListEnabled = featureFlags
        .observeBooleanFeature(
            FeatureStatusProvider.BooleanFeature.KmpMigrationConversationList,
            false,
        )
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = false,
        )
    val alertListEnabled = featureFlags
        .observeBooleanFeature(
            FeatureStatusProvider.BooleanFeature.KmpMigrationAlertList,
            false,
        )
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = false,
        )

    val teamEnabled = featureFlags
        .observeBooleanFeature(
            FeatureStatusProvider.BooleanFeature.KmpMigrationTeam,
            false,
        )
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = false,
        )

    val keypadEnabled = featureFlags
        .observeBooleanFeature(
            FeatureStatusProvider.BooleanFeature.KmpMigrationKeypad,
            false,
        )
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = false,
        )

    // region use cases

    init {
        members.observeWithContext(EmptySerializer.INSTANCE, null)
            .map(::hasTeamMembers)
            .onEach(observeMembers(this))
            .launchIn(viewModelScope)
        unreadTeamConversations.observeWithContext(EmptySerializer.INSTANCE, null)
            .onEach(observeUnreadTeamConversationCount(this))
            .launchIn(viewModelScope)
        phoneConversationCount(NoParams, null)
            .filterNotNull()
            .filterNotNull()
            .transformLatest(
                flatMapLatestPhoneCount(this),
            )
            .onEach(
                observeUnreadPhoneConversationCount(this),
            )
            .launchIn(viewModelScope)
        // Every alert type counts (TokenCategory.allCategories names 11 types that
        // stand nowhere).
        unreadAlerts.observeWithContext(
            EmptySerializer.INSTANCE,
            null,
        )
            .onEach(
                observeUnreadAlertCount(this),
            )
            .launchIn(viewModelScope)
        // kmp migration
        featureFlags
            .observeBooleanFeature(
                FeatureStatusProvider.BooleanFeature.KmpMigrationConversationList,
                false,
            )
            .onEach(
                observeIsKmpMigrationConversationListEnabled(this),
            )
            .launchIn(viewModelScope)
        featureFlags
            .observeBooleanFeature(
                FeatureStatusProvider.BooleanFeature.KmpMigrationAlertList,
                false,
            )
            .onEach(
                observeIsKmpMigrationAlertListEnabled(this),
            )
            .launchIn(viewModelScope)
        featureFlags
            .observeBooleanFeature(
                FeatureStatusProvider.BooleanFeature.KmpMigrationTeam,
                false,
            )
            .onEach(
                observeIsKmpMigrationTeamEnabled(this),
            )
            .launchIn(viewModelScope)
        featureFlags
            .observeBooleanFeature(
                FeatureStatusProvider.BooleanFeature.KmpMigrationKeypad,
                false,
            )
            .onEach(
                observeIsKmpMigrationKeypadEnabled(this),
            )
            .launchIn(viewModelScope)
    }

    /**
     * Called by MainFragment once its collectors are attached. The link the screen was opened
     * with is handled once (isLinkHandled): its destination becomes one event for the fragment.
     * The call permissions are asked for once the screen is first started after this call (not on
     * every start: the request screen itself stops and restarts it), and PermissionResultHandler
     * acts on the answers.
     */
    fun initialize(args: MainFragmentArgs, lifecycle: Lifecycle) {
        val link = args.link
        if (!uiState.value.isLinkHandled && link != null) {
            val state = uiState.value
            uiState.value = InboxState(
                true,
                state.isTeamTabAvailable,
                state.unreadPhoneConversationsCount,
                state.unreadTeamConversationsCount,
                state.unreadAlertsCount,
                state.isKmpMigrationAlertListEnabled,
                state.isKmpMigrationConversationListEnabled,
                state.isKmpMigrationTeamEnabled,
                state.isKmpMigrationKeypadEnabled,
            )
            viewModelScope.launch {
                val result = settings.invokeWithDefaults(HandleMainFragmentLinkUseCase.Params(link = link))
                val event = (result as? SuccessResult<MainFragmentEvent?>)?.value
                if (event != null && event != NoOpRoute) {
                    events.send(event)
                }
            }
        }
        lifecycle.coroutineScope.launch {
            lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.STARTED) }
            run {
                val fullScreenIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    arrayOf(Manifest.permission.USE_FULL_SCREEN_INTENT)
                } else {
                    arrayOf()
                }
                roleManager.requestPermissions(
                    PermissionsUtil.getNotificationPermissions() +
                        PermissionsUtil.getBluetoothConnectPermissions() +
                        PermissionsUtil.getAudioPermissions() +
                        fullScreenIntent,
                    PermissionResultHandler(this@MainFragmentViewModel),
                )
            }
        }
    }
}

// Each observer below writes one part of uiState and keeps the rest: a bit set in copy's mask
// takes that field from the current state (1 isLinkHandled, 2 isTeamTabAvailable, 4 phone count,
// 8 team count, 16 alert count, 32 alert list, 64 conversation list, 128 team, 256 keypad flag).
private const val KEEP_ALL = 0x1FF

// The screen state follows the latest auth state, so a new sign-in starts from the current state.
private fun flatMapLatestUiState(viewModel: MainFragmentViewModel): suspend FlowCollector<InboxState>.(Any?) -> Unit = {
    emitAll(viewModel.uiState)
}

// The unread count follows the selected phone number: a new selection drops the previous
// number's count flow.
private fun flatMapLatestPhoneCount(viewModel: MainFragmentViewModel): suspend FlowCollector<Any?>.(PhoneNumberEntity) -> Unit = { phoneNumber ->
    emitAll(viewModel.notifications.observeWithContext(UnreadConversationCountParams(phoneNumber.id), null) as Flow<Any?>)
}

// The team tab shows only when there is a team to talk to: a stored member besides the user's own.
internal fun hasTeamMembers(members: Any?): Boolean = ((members as? List<*>)?.size ?: 0) > 1

private fun observeMembers(viewModel: MainFragmentViewModel): suspend (Any?) -> Unit = { isTeamTabAvailable ->
    viewModel.uiState.update { InboxState.copy(it, isTeamTabAvailable as Boolean, 0, 0, 0, false, false, false, false, KEEP_ALL and 2.inv()) }
}

private fun observeUnreadPhoneConversationCount(viewModel: MainFragmentViewModel): suspend (Any?) -> Unit = { count ->
    viewModel.uiState.update { InboxState.copy(it, false, count as Int, 0, 0, false, false, false, false, KEEP_ALL and 4.inv()) }
}

private fun observeUnreadTeamConversationCount(viewModel: MainFragmentViewModel): suspend (Any?) -> Unit = { count ->
    viewModel.uiState.update { InboxState.copy(it, false, 0, count as Int, 0, false, false, false, false, KEEP_ALL and 8.inv()) }
}

private fun observeUnreadAlertCount(viewModel: MainFragmentViewModel): suspend (Any?) -> Unit = { count ->
    viewModel.uiState.update { InboxState.copy(it, false, 0, 0, count as Int, false, false, false, false, KEEP_ALL and 16.inv()) }
}

private fun observeIsKmpMigrationAlertListEnabled(viewModel: MainFragmentViewModel): suspend (Boolean) -> Unit = { enabled ->
    viewModel.uiState.update { InboxState.copy(it, false, 0, 0, 0, enabled, false, false, false, KEEP_ALL and 32.inv()) }
}

private fun observeIsKmpMigrationConversationListEnabled(viewModel: MainFragmentViewModel): suspend (Boolean) -> Unit = { enabled ->
    viewModel.uiState.update { InboxState.copy(it, false, 0, 0, 0, false, enabled, false, false, KEEP_ALL and 64.inv()) }
}

private fun observeIsKmpMigrationTeamEnabled(viewModel: MainFragmentViewModel): suspend (Boolean) -> Unit = { enabled ->
    viewModel.uiState.update { InboxState.copy(it, false, 0, 0, 0, false, false, enabled, false, KEEP_ALL and 128.inv()) }
}

private fun observeIsKmpMigrationKeypadEnabled(viewModel: MainFragmentViewModel): suspend (Boolean) -> Unit = { enabled ->
    viewModel.uiState.update { InboxState.copy(it, false, 0, 0, 0, false, false, false, enabled, KEEP_ALL and 256.inv()) }
}

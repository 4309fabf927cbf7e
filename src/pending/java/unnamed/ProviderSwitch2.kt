/*
 * Builds one of many dependency objects, chosen by caseIndex, as a single Provider that draws its
 * inputs from three other providers. On each get(), the selected branch calls get() on provider1,
 * provider2 and provider3 once each, in that order. It casts each result to the parameter type at
 * that position and passes it to the constructor. Some branches add values no provider supplies:
 * SupervisorCoroutineScope, a value derived from SiftConfigHolder.current, a new
 * MicrophoneAccessChecker or Clock.System.
 */
package unnamed

import android.content.Context
import com.telmelia.common.android.media.MicrophoneAccessChecker
import com.telmelia.common.coroutine.QueueProcessor
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.BillingRepositoryImpl
import com.telmelia.data.implementation.repository.RegistrationRepository
import com.telmelia.data.implementation.repository.SocketTokenRefreshManagerImpl
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.implementation.account.AccountDataUseCase
import com.telmelia.domain.implementation.account.ObserveUserPhoneNumbersChangeProcess
import com.telmelia.domain.implementation.call.usecase.CallUseCase
import com.telmelia.domain.implementation.inbox.usecase.DeleteSnippetUseCase
import com.telmelia.domain.implementation.inbox.usecase.InboxAnalyticsUseCase
import com.telmelia.domain.implementation.inbox.usecase.ResolveInboxContactUseCase
import com.telmelia.domain.implementation.legacy.AppForegroundSyncOrchestratorProcess
import com.telmelia.domain.implementation.legacy.StartObservingDeviceContactChangesProcess
import com.telmelia.domain.implementation.legacy.VoicemailProcessor
import com.telmelia.domain.implementation.workspace.usecase.FileFactory
import com.telmelia.domain.implementation.workspace.usecase.ObservePreferencesSettingsUseCase
import com.telmelia.domain.implementation.workspace.usecase.SavePreferencesSettingsUseCase
import com.telmelia.domain.implementation.workspace.usecase.TrackWorkspaceEventUseCase
import com.telmelia.domain.implementation.workspace.usecase.UnblockNumberUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdateAccountPresenceUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactSettingsUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdateDoNotDisturbUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdateNotificationsSettingsUseCase
import com.telmelia.feature.contact.process.DeviceContactObserver
import com.telmelia.feature.settings.blocklist.BlocklistSettingsViewModel
import com.telmelia.feature.settings.notifications.NotificationsSettingsViewModel
import com.telmelia.feature.settings.phone.voicemail.VoicemailSettingsViewModel
import com.telmelia.feature.settings.preferences.PreferencesSettingsViewModel
import com.telmelia.feature.settings.snippet.list.SnippetListViewModel
import com.telmelia.feature.status.StatusViewModel
import com.telmelia.feature.sync.SyncWorkScheduler
import com.telmelia.feature.voice.ObserveCallConnectionQualityProcess
import com.telmelia.identity.auth.AuthManager
import com.telmelia.identity.workspace.WorkspaceManager
import com.telmelia.network.ktor.datasource.RemoteDataSource
import com.telmelia.network.ktor.socket.SocketClient
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.datasource.CallLocalDataSourceImpl
import com.telmelia.voice.VoiceStateHolder
import com.telmelia.voice.diagnostics.CallStatsManager
import kotlin.time.Clock

/**
 * The three providers are typed Provider<Any?>, so a mismatch between what one supplies and what
 * the chosen branch expects surfaces only as a failed cast inside get(), not at construction.
 * caseIndex is a val, so one instance always yields the same kind of object.
 */
class ProviderSwitch2(
    val provider1: Provider<Any?>,
    val provider2: Provider<Any?>,
    val provider3: Provider<Any?>,
    val caseIndex: Int,
) : Provider<Any?> {
    /**
     * Nothing is cached in this class: each call runs the branch again and queries all three
     * providers afresh.
     */
    override fun get(): Any? {
        // Casts are to non-null types, so a provider returning null or an unexpected type makes
        // this call throw. Values 0 to 28 pick the listed branches; every other value, negative
        // ones included, falls through to the final CallUseCase branch.
        return when (caseIndex) {
            // Like most branches, case 0 passes the three provided values straight through with no
            // extra arguments.
            0 -> VibrationController(
                context = provider1.get() as Context,
                resources = provider2.get() as ResourceHelper,
                notifications = provider3.get() as NotificationManager2,
            )
            // Case 1 takes its Clock from provider3, unlike the final branch, which fixes
            // Clock.System; the scope is the shared SupervisorCoroutineScope object rather than a
            // provided value.
            1 -> ObserveCallConnectionQualityProcess(
                coroutineScope = SupervisorCoroutineScope,
                statsManager = provider1.get() as CallStatsManager,
                voiceStateHolder = provider2.get() as VoiceStateHolder,
                clock = provider3.get() as Clock,
            )
            // Provider3 here must supply a SyncWorkScheduler, the same type case 14 expects from
            // its provider3.
            2 -> StartObservingDeviceContactChangesProcess(
                coroutineScope = SupervisorCoroutineScope,
                context = provider1.get() as Context,
                deviceContactObserver = provider2.get() as DeviceContactObserver,
                syncWorkScheduler = provider3.get() as SyncWorkScheduler,
            )
            // The scope is listed last, after the three provided values, so the providers are
            // still queried in the order 1, 2, 3.
            3 -> SocketTokenRefreshManagerImpl(
                socketClient = provider1.get() as SocketClient,
                workspaceManager = provider2.get() as WorkspaceManager,
                auth = provider3.get() as AuthManager,
                coroutineScope = SupervisorCoroutineScope,
            )
            // Provider2 must yield a ViewFinderMarker for the mapper parameter, or the cast fails
            // when this branch runs.
            4 -> BlocklistSettingsViewModel(
                filterBlocklistSettingsUseCase = provider1.get() as FilterBlocklistSettingsUseCase,
                mapper = provider2.get() as ViewFinderMarker,
                unblockNumberUseCase = provider3.get() as UnblockNumberUseCase,
            )
            // Cases 5, 17, 18, 19, 20 and 23 share one shape: three provided values plus a first
            // argument derived from SiftConfigHolder.current.
            5 -> {
                val serviceLocator = provider1.get() as ServiceLocator3
                val queue = provider2.get() as QueueProcessor
                val socketClient = provider3.get() as SocketClient
                // SiftConfigHolder.current is read and passed through toAnchorBehavior on every
                // get(), after the three providers are queried, so each new instance reflects
                // whatever value holds at that moment.
                VoiceParticipantRemoteDataSource(toAnchorBehavior(SiftConfigHolder.current), serviceLocator, queue, socketClient)
            }
            // Case 6 expects from provider1 and provider2 the same types that cases 5 and 7
            // construct.
            6 -> VoiceRepositoryImpl(
                voiceParticipantRemoteDataSource = provider1.get() as VoiceParticipantRemoteDataSource,
                callLocalDataSource = provider2.get() as CallLocalDataSourceImpl,
                twilioLocalDataSource = provider3.get() as TwilioLocalDataSource,
            )
            // Case 7 shares the VoiceStateHolder dependency type with case 1, here taken from
            // provider3.
            7 -> CallLocalDataSourceImpl(
                database = provider1.get() as DatabaseProvider,
                calls = provider2.get() as SharedNullableState,
                voiceStateHolder = provider3.get() as VoiceStateHolder,
            )
            // Cases 8 and 9 pass arguments positionally, so provider order alone decides which
            // parameter each value fills; both take a BitmapStore from provider2.
            8 -> com.stripe.android.identity.networking.a(
                provider1.get() as ResponseJsonParser,
                provider2.get() as BitmapStore,
                provider3.get() as com.stripe.android.identity.analytics.a,
            )
            // Case 9 expects a Context from provider3, where case 8 expects a different type in
            // that slot.
            9 -> com.stripe.android.identity.networking.b(
                provider1.get() as com.stripe.android.core.networking.a,
                provider2.get() as BitmapStore,
                provider3.get() as Context,
            )
            // Cases 10 and 21 both need an ObserveAccountWithPresenceUseCase and a ResourceHelper,
            // but in different slots: provider1 and provider2 here, provider2 and provider3 there.
            10 -> DoNotDisturbViewModel(
                observeAccountWithPresenceUseCase = provider1.get() as ObserveAccountWithPresenceUseCase,
                resources = provider2.get() as ResourceHelper,
                updateDoNotDisturbUseCase = provider3.get() as UpdateDoNotDisturbUseCase,
            )
            // Cases 11, 12, 13, 22 and 24 take their ResourceHelper from provider1, while cases 0
            // and 10 take it from provider2 and case 21 from provider3.
            11 -> CallActivityLabeler(
                resources = provider1.get() as ResourceHelper,
                relativeDateFormatter = provider2.get() as RelativeDateFormatter,
                communicationsHaptics = provider3.get() as StateFlowTextHolder,
            )
            // An observe use case comes from provider2 and the matching update use case from
            // provider3; case 13 follows the same layout.
            12 -> NotificationsSettingsViewModel(
                resources = provider1.get() as ResourceHelper,
                observeNotificationsSettings = provider2.get() as ObserveNotificationsSettingsUseCase,
                updateNotificationsSettings = provider3.get() as UpdateNotificationsSettingsUseCase,
            )
            13 -> PreferencesSettingsViewModel(
                resources = provider1.get() as ResourceHelper,
                observePreferencesSettings = provider2.get() as ObservePreferencesSettingsUseCase,
                updatePreferencesSettings = provider3.get() as SavePreferencesSettingsUseCase,
            )
            // Cases 1, 2, 3, 14, 15 and the final branch are the six that hand over
            // SupervisorCoroutineScope.
            14 -> AppForegroundSyncOrchestratorProcess(
                coroutineScope = SupervisorCoroutineScope,
                lifecycleTracker = provider1.get() as LifecycleStateTracker,
                foregroundSyncRunner = provider2.get() as ForegroundSyncRunner,
                syncWorkScheduler = provider3.get() as SyncWorkScheduler,
            )
            // Repository2 comes from provider3 here; cases 25, 28 and the final branch take the
            // same type from provider1, provider2 and provider2.
            15 -> ObserveUserPhoneNumbersChangeProcess(
                coroutineScope = SupervisorCoroutineScope,
                syncLocalDataSource = provider1.get() as SyncLocalDataSource,
                accountRepository = provider2.get() as AccountRepositoryImpl,
                transactionRepository = provider3.get() as Repository2,
            )
            // The MicrophoneAccessChecker is built here, between the provider1 and provider2
            // calls, so three providers still cover four parameters.
            16 -> VoicemailSettingsViewModel(
                exoAudioLocalDataSource = provider1.get() as ExoAudioPlayer,
                microphoneAccessChecker = MicrophoneAccessChecker(),
                fileFactory = provider2.get() as FileFactory,
                processor = provider3.get() as VoicemailProcessor,
            )
            // Case 17 matches case 5 apart from the class built.
            17 -> {
                val serviceLocator = provider1.get() as ServiceLocator3
                val queue = provider2.get() as QueueProcessor
                val socketClient = provider3.get() as SocketClient
                ServiceLocator4(toAnchorBehavior(SiftConfigHolder.current), serviceLocator, queue, socketClient)
            }
            // Case 18 matches case 5 apart from the class built.
            18 -> {
                val serviceLocator = provider1.get() as ServiceLocator3
                val queue = provider2.get() as QueueProcessor
                val socketClient = provider3.get() as SocketClient
                SocketConnectionManager(toAnchorBehavior(SiftConfigHolder.current), serviceLocator, queue, socketClient)
            }
            // Case 19 matches case 5 apart from the class built.
            19 -> {
                val serviceLocator = provider1.get() as ServiceLocator3
                val queue = provider2.get() as QueueProcessor
                val socketClient = provider3.get() as SocketClient
                CommunicationDataSource(toAnchorBehavior(SiftConfigHolder.current), serviceLocator, queue, socketClient)
            }
            // Case 20 matches case 5 apart from the class built.
            20 -> {
                val serviceLocator = provider1.get() as ServiceLocator3
                val queue = provider2.get() as QueueProcessor
                val socketClient = provider3.get() as SocketClient
                RemoteDataSource(toAnchorBehavior(SiftConfigHolder.current), serviceLocator, queue, socketClient)
            }
            // The update use case is listed first, so provider1 here must supply
            // UpdateAccountPresenceUseCase.
            21 -> StatusViewModel(
                updatePresenceUseCase = provider1.get() as UpdateAccountPresenceUseCase,
                observeAccountUseCase = provider2.get() as ObserveAccountWithPresenceUseCase,
                resources = provider3.get() as ResourceHelper,
            )
            // Case 22 takes its DeleteSnippetUseCase from provider3 and its observe use case from
            // provider2.
            22 -> SnippetListViewModel(
                resources = provider1.get() as ResourceHelper,
                observeSnippets = provider2.get() as ObserveSnippetsUseCase,
                deleteSnippet = provider3.get() as DeleteSnippetUseCase,
            )
            // Case 23 matches case 5 apart from the class built.
            23 -> {
                val serviceLocator = provider1.get() as ServiceLocator3
                val queue = provider2.get() as QueueProcessor
                val socketClient = provider3.get() as SocketClient
                SocketRoutesInstaller(toAnchorBehavior(SiftConfigHolder.current), serviceLocator, queue, socketClient)
            }
            // Case 24 is the last branch that takes its ResourceHelper from provider1.
            24 -> ContactSuggestionsConfirmationViewModel(
                resources = provider1.get() as ResourceHelper,
                saveContactCallFeatureUseCase = provider2.get() as FeatureMarker2,
                saveContactExtensionUseCase = provider3.get() as UpdateContactSettingsUseCase,
            )
            // Case 25 takes its Clock from provider2, so the caller controls time here, unlike the
            // final branch's fixed Clock.System.
            25 -> InboxAnalyticsUseCase(
                transactionRepository = provider1.get() as Repository2,
                clock = provider2.get() as Clock,
                analyticsTracker = provider3.get() as AnalyticsTracker,
            )
            // Cases 26, 27 and 28 all need AccountRepositoryImpl, taken from provider3, provider1
            // and provider1.
            26 -> TrackWorkspaceEventUseCase(
                analyticsTracker = provider1.get() as AnalyticsTracker,
                contactDataSource = provider2.get() as ContactDataSource,
                accountRepository = provider3.get() as AccountRepositoryImpl,
            )
            27 -> AccountDataUseCase(
                accountRepository = provider1.get() as AccountRepositoryImpl,
                billingRepository = provider2.get() as BillingRepositoryImpl,
                registrationRepository = provider3.get() as RegistrationRepository,
            )
            // Case 28 is the last numbered case; any caseIndex outside 0 to 28 builds the
            // CallUseCase below, which uses Clock.System instead of a provided clock.
            28 -> ResolveInboxContactUseCase(
                accountRepository = provider1.get() as AccountRepositoryImpl,
                transactionRepository = provider2.get() as Repository2,
                contactDataSource = provider3.get() as ContactDataSource,
            )
            else -> CallUseCase(
                coroutineScope = SupervisorCoroutineScope,
                voiceRepository = provider1.get() as VoiceRepositoryImpl,
                userRepository = provider2.get() as Repository2,
                androidContext = provider3.get() as AndroidContext,
                clock = Clock.System,
            )
        }
    }
}

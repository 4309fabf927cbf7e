/*
 * Builds one of eighteen kinds of object on demand, chosen by a fixed integer id, from four
 * injected Provider2 instances. Each get() call reads its providers and casts each result to the
 * type the target constructor needs. It then returns a newly constructed instance, and nothing is
 * cached here. What each provider slot must supply depends on id, so whoever creates an instance
 * must pass the providers in the slot order the matching branch expects. Branches 4, 5 and 15 and
 * the fallback also take the shared SupervisorCoroutineScope directly rather than from a provider.
 */
package unnamed

import android.content.Context
import io.ktor.client.engine.HttpClientEngine
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import com.telmelia.data.implementation.repository.RegistrationRepository
import com.telmelia.data.implementation.repository.SettingsRepositoryImpl
import com.telmelia.data.implementation.repository.StorageUploader
import com.telmelia.domain.implementation.call.usecase.ObserveActiveCallsUseCase
import com.telmelia.domain.implementation.inbox.usecase.FindConversationUseCase
import com.telmelia.domain.implementation.inbox.usecase.SaveConversationDraftUseCase
import com.telmelia.domain.implementation.inbox.usecase.SendMessageUseCaseImpl
import com.telmelia.domain.implementation.inbox.usecase.StartTeamConversationUseCase
import com.telmelia.domain.implementation.inbox.usecase.SyncConversationsUseCase
import com.telmelia.domain.implementation.inbox.usecase.SyncNextOlderCallActivitiesPageUseCase
import com.telmelia.domain.implementation.legacy.KeepSocketConnectedProcess
import com.telmelia.domain.implementation.legacy.SaveVoicemailUseCase
import com.telmelia.domain.implementation.legacy.SendActivityUseCaseImpl
import com.telmelia.domain.implementation.legacy.UploadFileUseCaseImpl
import com.telmelia.domain.implementation.trust.usecase.SetEnvironmentUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedFromTollFreeNumberUseCase
import com.telmelia.domain.implementation.workspace.usecase.ShouldShowFlexibleUpdateUseCase
import com.telmelia.domain.implementation.workspace.usecase.SyncAlertsUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdateNotificationsSettingsUseCase
import com.telmelia.feature.notification.NotificationIconLoader
import com.telmelia.feature.settings.notifications.workschedule.EditWorkScheduleViewModel
import com.telmelia.feature.voice.ObserveVoiceCallDiagnosticProcess
import com.telmelia.feature.voice.notification.IncomingCallMapper
import com.telmelia.identity.auth.AuthClient
import com.telmelia.network.ktor.socket.SocketClient
import com.telmelia.storage.room.datasource.SyncLocalDataSourceImpl
import com.telmelia.voice.VoiceStateHolder
import com.telmelia.voice.diagnostics.CallStatsManager
import com.telmelia.voice.events.VoiceEventsQueue

/**
 * Implements Provider2 itself, so it can serve as one of another factory's providers. Because
 * get() returns Any, consumers must cast the result.
 */
internal class ServiceFactory3(
    private val firstProvider: Provider2,
    private val secondProvider: Provider2,
    private val thirdProvider: Provider2,
    private val fourthProvider: Provider2,
    private val id: Int,
) : Provider2 {

    /**
     * If a provider returns a different runtime type, the matching as-cast throws
     * ClassCastException before the target constructor runs. Providers are invoked in the order
     * the statements are written. In several branches this differs from the constructor's
     * parameter order, and resolution side effects follow the read order.
     */
    override fun get(): Any =
        when (id) {
            // Reads resource helper, icon loader, context, then flags, but the constructor takes
            // context first.
            0 -> {
                val resourceHelper = firstProvider.get() as ResourceHelper
                val notificationIconLoader = secondProvider.get() as NotificationIconLoader
                val context = thirdProvider.get() as Context
                val featureFlags = fourthProvider.get() as FeatureFlags
                IncomingCallMapper(context, resourceHelper, notificationIconLoader, featureFlags)
            }
            // Read order matches argument order, so slot n feeds constructor parameter n.
            1 -> {
                val observeSettings = firstProvider.get() as ObserveNotificationsSettingsUseCase
                val updateSettings = secondProvider.get() as UpdateNotificationsSettingsUseCase
                val resourceHelper = thirdProvider.get() as ResourceHelper
                val stateFormatter = fourthProvider.get() as RangeLabelFormatter
                EditWorkScheduleViewModel(observeSettings, updateSettings, resourceHelper, stateFormatter)
            }
            // The only branch that does not read all four providers up front: first and fourth are
            // read now, while second and third are deferred into lambdas.
            2 -> {
                val engine = firstProvider.get() as HttpClientEngine
                val plugins = fourthProvider.get() as ClientPlugins
                // Computed once here from whatever ApiEnvironment.current holds at this moment.
                val endpoint = resolveEndpoint(ApiEnvironment.current)
                // The list keeps the ClientPlugins order: first, second, third.
                val pluginList = listOf(plugins.first, plugins.second, plugins.third)
                // The two lambdas call secondProvider and thirdProvider each time the client
                // invokes them, so those dependencies are neither resolved nor type-checked while
                // the client is built.
                ApiNetworkClient(
                    engine,
                    { secondProvider.get() },
                    { thirdProvider.get() },
                    endpoint,
                    pluginList,
                )
            }
            // Read order matches argument order.
            3 -> {
                val setEnvironmentUseCase = firstProvider.get() as SetEnvironmentUseCase
                val resourceHelper = secondProvider.get() as ResourceHelper
                val authClient = thirdProvider.get() as AuthClient
                val defaultStyles = fourthProvider.get() as DefaultStylesProvider
                EnvironmentSwitcher(setEnvironmentUseCase, resourceHelper, authClient, defaultStyles)
            }
            // The shared scope comes from SupervisorCoroutineScope rather than a provider, and
            // requireProvided runs on it before any provider is read.
            4 -> {
                val applicationScope = SupervisorCoroutineScope
                requireProvided(applicationScope)
                val lifecycleStateTracker = firstProvider.get() as LifecycleStateTracker
                val observeActiveCalls = secondProvider.get() as ObserveActiveCallsUseCase
                val featureFlags = thirdProvider.get() as FeatureFlags
                val socketClient = fourthProvider.get() as SocketClient
                // The fixed 30-second Duration is the last argument and is the same for every
                // object this branch builds.
                KeepSocketConnectedProcess(
                    applicationScope,
                    lifecycleStateTracker,
                    observeActiveCalls,
                    featureFlags,
                    socketClient,
                    30.seconds,
                )
            }
            // Here requireProvided runs after the first three providers are read and before the
            // clock is read.
            5 -> {
                val authRepository = firstProvider.get() as AuthRepository
                val remoteDataSource = secondProvider.get() as AccountDataSource
                val localDataSource = thirdProvider.get() as SyncLocalDataSourceImpl
                val scope = SupervisorCoroutineScope
                requireProvided(scope)
                val clock = fourthProvider.get() as Clock
                AccountRepositoryImpl(authRepository, remoteDataSource, localDataSource, scope, clock)
            }
            // Read order matches argument order: dispatcher provider, local source, remote source,
            // clock.
            6 -> {
                val ioDispatcher = firstProvider.get() as DispatcherProvider
                val localDataSource = secondProvider.get() as ContactLocalDataSource
                val remoteDataSource = thirdProvider.get() as ContactRemoteDataSource
                val clock = fourthProvider.get() as Clock
                ContactRepositoryImpl(ioDispatcher, localDataSource, remoteDataSource, clock)
            }
            // Registration is read before the conversation repository, yet the constructor takes
            // conversationRepository third and registrationRepository fourth.
            7 -> {
                val featureFlags = firstProvider.get() as FeatureFlags
                val accountRepository = secondProvider.get() as AccountRepositoryImpl
                val registrationRepository = thirdProvider.get() as RegistrationRepository
                val conversationRepository = fourthProvider.get() as ConversationRepository
                ObserveIsMessagingBlockedFromTollFreeNumberUseCase(
                    featureFlags,
                    accountRepository,
                    conversationRepository,
                    registrationRepository,
                )
            }
            // The auth state holder from slot three is passed first, and the flags from slot four
            // are passed last.
            8 -> {
                val accountRepository = firstProvider.get() as AccountRepositoryImpl
                val registrationRepository = secondProvider.get() as RegistrationRepository
                val authStateHolder = thirdProvider.get() as AuthStateHolder
                val featureFlags = fourthProvider.get() as FeatureFlags
                FeatureFlags2(authStateHolder, accountRepository, registrationRepository, featureFlags)
            }
            // The analytics tracker from slot four becomes the third argument, and the resource
            // helper from slot three is passed last.
            9 -> {
                val uploadFileUseCase = firstProvider.get() as UploadFileUseCaseImpl
                val accountRepository = secondProvider.get() as AccountRepositoryImpl
                val resourceHelper = thirdProvider.get() as ResourceHelper
                val analyticsTracker = fourthProvider.get() as AnalyticsTracker
                SaveVoicemailUseCase(uploadFileUseCase, accountRepository, analyticsTracker, resourceHelper)
            }
            // Read order matches argument order.
            10 -> {
                val remoteDataSource = firstProvider.get() as RemoteDataSource
                val storageUploader = secondProvider.get() as StorageUploader
                val activityRepository = thirdProvider.get() as ActivityRepository
                val fileStore = fourthProvider.get() as FileStore
                SendActivityUseCaseImpl(remoteDataSource, storageUploader, activityRepository, fileStore)
            }
            // The message local source is read first but passed last, and the remote source from
            // slot three is passed first.
            11 -> {
                val messageLocalDataSource = firstProvider.get() as MessageLocalDataSource
                val accountRepository = secondProvider.get() as AccountRepositoryImpl
                val remoteDataSource = thirdProvider.get() as RemoteDataSource
                val analyticsTracker = fourthProvider.get() as AnalyticsTracker
                SendMessageUseCaseImpl(remoteDataSource, accountRepository, analyticsTracker, messageLocalDataSource)
            }
            // The first slot's cast still runs, so that provider is resolved and a wrong type
            // still throws.
            12 -> {
                // Resolved but not passed to the use case.
                firstProvider.get() as AppUpdateSource
                val featureFlags = secondProvider.get() as FeatureFlags
                val settingsRepository = thirdProvider.get() as SettingsRepositoryImpl
                val clock = fourthProvider.get() as Clock
                ShouldShowFlexibleUpdateUseCase(featureFlags, settingsRepository, clock)
            }
            // The analytics tracker from slot one becomes the second argument, after the
            // find-conversation use case from slot two.
            13 -> {
                val analyticsTracker = firstProvider.get() as AnalyticsTracker
                val findConversationUseCase = secondProvider.get() as FindConversationUseCase
                val accountRepository = thirdProvider.get() as AccountRepositoryImpl
                val saveConversationDraftUseCase = fourthProvider.get() as SaveConversationDraftUseCase
                StartTeamConversationUseCase(
                    findConversationUseCase,
                    analyticsTracker,
                    accountRepository,
                    saveConversationDraftUseCase,
                )
            }
            // Arguments come from slots two, four, one and three, in that order.
            14 -> {
                val accountRepository = firstProvider.get() as AccountRepositoryImpl
                val syncLocalStorage = secondProvider.get() as SyncLocalStorage
                val remoteDataSource = thirdProvider.get() as RemoteDataSource
                val clock = fourthProvider.get() as Clock
                SyncAlertsUseCase(syncLocalStorage, clock, accountRepository, remoteDataSource)
            }
            // Arguments run slot one, slot three, slot two, the scope, then slot four.
            15 -> {
                val scope = SupervisorCoroutineScope
                requireProvided(scope)
                val syncLocalStorage = firstProvider.get() as SyncLocalStorage
                val remoteDataSource = secondProvider.get() as RemoteDataSource
                val clock = thirdProvider.get() as Clock
                val conversationActivitiesSource = fourthProvider.get() as ConversationActivitiesSource
                SyncConversationsUseCase(syncLocalStorage, clock, remoteDataSource, scope, conversationActivitiesSource)
            }
            // Read order matches argument order.
            16 -> {
                val featureFlags = firstProvider.get() as FeatureFlags
                val accountRepository = secondProvider.get() as AccountRepositoryImpl
                val syncLocalStorage = thirdProvider.get() as SyncLocalStorage
                val remoteDataSource = fourthProvider.get() as RemoteDataSource
                SyncNextOlderCallActivitiesPageUseCase(featureFlags, accountRepository, syncLocalStorage, remoteDataSource)
            }
            else -> {
                // Reached for every id other than 0 to 16, so 17, 100 and -1 alike build
                // ObserveVoiceCallDiagnosticProcess.
                val scope = SupervisorCoroutineScope
                requireProvided(scope)
                val voiceEventsQueue = firstProvider.get() as VoiceEventsQueue
                val voiceStateHolder = secondProvider.get() as VoiceStateHolder
                val callStatsManager = thirdProvider.get() as CallStatsManager
                val featureFlags = fourthProvider.get() as FeatureFlags
                // The scope goes second, between the events queue from slot one and the state
                // holder from slot two.
                ObserveVoiceCallDiagnosticProcess(voiceEventsQueue, scope, voiceStateHolder, callStatsManager, featureFlags)
            }
        }
}

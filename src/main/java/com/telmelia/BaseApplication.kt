package com.telmelia

import android.app.Application
import com.telmelia.account.SignupIpv4Recorder
import com.telmelia.di.AppComponent
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.thirdparty.ThirdPartyToolsIdentifierManager
import com.telmelia.domain.implementation.account.ObserveLocalNotificationsProcess
import com.telmelia.domain.implementation.account.ObserveUserPhoneNumbersChangeProcess
import com.telmelia.domain.implementation.account.RequestCallQualityFeedbackProcess
import com.telmelia.domain.implementation.call.process.SyncCallOnSocketReconnectProcess
import com.telmelia.domain.implementation.device.ProximityWakeLockProcess
import com.telmelia.domain.implementation.inbox.UpdateStaleConversationParticipantStatusesProcess
import com.telmelia.domain.implementation.legacy.AppForegroundSyncOrchestratorProcess
import com.telmelia.domain.implementation.legacy.KeepSocketConnectedProcess
import com.telmelia.domain.implementation.legacy.KeepVoiceTokenRefreshedProcess
import com.telmelia.domain.implementation.legacy.RefreshTokenWhenAuthFailureSocketEventReceivedProcess
import com.telmelia.domain.implementation.legacy.SocketEventSyncManagerProcess
import com.telmelia.domain.implementation.legacy.StartObservingDeviceContactChangesProcess
import com.telmelia.domain.implementation.trust.KeepAuthenticationStateUpdatedProcess
import com.telmelia.domain.implementation.workspace.KeepLoggerDestinationsUpdatedProcess
import com.telmelia.feature.voice.ObserveSystemOnHoldCallVoiceEventProcess
import com.telmelia.feature.voice.ObserveVoiceCallDiagnosticProcess
import com.telmelia.feature.voice.ObserveCallConnectionQualityProcess
import com.telmelia.feature.voice.ObserveVoiceServiceNotificationProcess
import com.telmelia.feature.voice.ObserveVoiceLocalCacheUpdateProcess
import com.telmelia.feature.voice.ObserveVoiceTokenExpiredErrorProcess
import com.telmelia.voice.telecom.VoiceObserverProcess
import dagger.hilt.internal.GeneratedComponentManager
import io.ktor.client.engine.HttpClientEngine
import kotlinx.coroutines.flow.first
import unnamed.ActivityContextHolder
import unnamed.AppScopedLoader
import unnamed.ContactNameProvider
import unnamed.LifecycleStateTracker
import unnamed.NamedBase
import unnamed.StartObservingSocketEventsUseCase
import unnamed.ObserveAccountUseCase
import unnamed.ObserveSelectedPhoneNumberUseCase
import unnamed.RelativeDateFormatting
import unnamed.ServiceContext
import unnamed.SplashViewModel

/**
 * The program's Application, named in AndroidManifest.xml. Its start-up is AppStartupInitializer
 * (emoji, logger identity, notification channels, the long-running processes and the cache
 * preload), which reads the program's objects from it.
 *
 * It holds the object graph's root, [AppComponent], and hands it to Hilt's managers: the
 * `Hilt_*` bases of the activities get their components from it.
 */
open class BaseApplication : Application(), GeneratedComponentManager<Any> {
    init {
        instance = this
    }

    private val appComponent by lazy { AppComponent(this) }

    override fun generatedComponent(): Any = appComponent

    override fun onCreate() {
        super.onCreate()
        pickApiEnvironment()
        AppStartupInitializer(this).invoke(ServiceContext(ServiceContext.Operation.Action, "BaseApplication_onCreate"))
        startCallServiceLauncher()
    }

    /**
     * The application context plus the activity in front, kept current by
     * ResourcesContextLifecycleCallbacks; resource lookups (ResourceHelper) read it. The object
     * graph hands out this same instance.
     */
    val resourcesContext: ActivityContextHolder by lazy { ActivityContextHolder(this) }

    /**
     * Whether the app is in the foreground, observing the process lifecycle from the start-up on;
     * the socket and sync processes read it. The object graph hands out this same instance.
     */
    val backgroundForegroundObserver: LifecycleStateTracker by lazy { LifecycleStateTracker() }

    /** The Auth0 launchers, each refreshed when a launcher activity is created; the start-up registers them. */
    val auth0BrowserActions: Set<AppScopedLoader>
        get() = appComponent.auth0BrowserActions()

    /** The names shown for contacts and participants; the start-up hands it to ContactNameProvider. */
    val participantNameProvider: ContactNameProvider
        get() = appComponent.participantNameProvider()

    /** Keeps the logger's destinations (Amplitude) and levels in step with their flags; the start-up starts it. */
    val keepLoggerConfigurationUpdatedProcess: KeepLoggerDestinationsUpdatedProcess
        get() = appComponent.keepLoggerDestinationsUpdatedProcess()

    /** Keeps the app-wide sign-in state in step with the stored session; the start-up starts it. */
    val keepAuthenticationStateUpdatedProcess: KeepAuthenticationStateUpdatedProcess
        get() = appComponent.keepAuthenticationStateUpdatedProcess()

    /** Turns the realtime socket's events into local store writes; the start-up starts it. */
    val startObservingSocketEventsUseCase: StartObservingSocketEventsUseCase
        get() = appComponent.startObservingSocketEventsUseCase()

    /** Keeps the push and voice tokens registered as the workspace and subscription change; the start-up starts it. */
    val keepVoiceTokenRefreshedProcess: KeepVoiceTokenRefreshedProcess
        get() = appComponent.keepVoiceTokenRefreshedProcess()

    /** Holds the proximity wake lock while the focused call is on the earpiece; the start-up starts it. */
    internal val proximityWakeLockProcess: ProximityWakeLockProcess
        get() = appComponent.proximityWakeLockProcess()

    /** Registers the device contacts observer and queues a device contacts sync; the start-up starts it. */
    internal val startObservingDeviceContactChangesProcess: StartObservingDeviceContactChangesProcess
        get() = appComponent.startObservingDeviceContactChangesProcess()

    /** Pings the API once per install when a workspace stands (the sign-up's IPv4); the start-up starts it. */
    internal val recordSignupIpv4: SignupIpv4Recorder
        get() = appComponent.signupIpv4Recorder()

    /** Re-syncs the focused call's room when the socket reconnects; the start-up starts it. */
    internal val syncCallOnSocketReconnectProcess: SyncCallOnSocketReconnectProcess
        get() = appComponent.syncCallOnSocketReconnectProcess()

    /** Asks for call-quality feedback on finished calls (to MainViewModel); the start-up starts it. */
    internal val requestCallQualityFeedbackProcess: RequestCallQualityFeedbackProcess
        get() = appComponent.requestCallQualityFeedbackProcess()

    /** Keeps the realtime socket resumed or paused with the app's state; the start-up starts it. */
    internal val keepSocketConnectedProcess: KeepSocketConnectedProcess
        get() = appComponent.keepSocketConnectedProcess()

    /** Refreshes the token and restarts the socket when the socket reports the token expired; the start-up starts it. */
    internal val refreshTokenWhenAuthFailureSocketEventReceivedProcess: RefreshTokenWhenAuthFailureSocketEventReceivedProcess
        get() = appComponent.refreshTokenWhenAuthFailureSocketEventReceivedProcess()

    /** Shows each local notification (the logout notice); the start-up starts it. */
    val observeLocalNotificationsProcess: ObserveLocalNotificationsProcess
        get() = appComponent.observeLocalNotificationsProcess()

    /** Syncs all the account data when the app comes to the foreground and the socket is open; the start-up starts it. */
    internal val appForegroundSyncOrchestratorProcess: AppForegroundSyncOrchestratorProcess
        get() = appComponent.appForegroundSyncOrchestratorProcess()

    /** Follows the user's phone numbers (forgets lost ones, keeps a selection); the start-up starts it. */
    internal val observeUserPhoneNumbersChangeProcess: ObserveUserPhoneNumbersChangeProcess
        get() = appComponent.observeUserPhoneNumbersChangeProcess()

    /** Moves stale conversation participant statuses on while the app is in front; the start-up starts it. */
    internal val updateStaleConversationParticipantStatusesProcess: UpdateStaleConversationParticipantStatusesProcess
        get() = appComponent.updateStaleConversationParticipantStatusesProcess()

    /** Turns socket events into the legacy conversation syncs; the start-up starts it. */
    internal val socketEventSyncManagerProcess: SocketEventSyncManagerProcess
        get() = appComponent.socketEventSyncManagerProcess()

    /** Turns the voice events into Telecom calls (VoiceConnectionService); the start-up starts it. */
    internal val voiceConnectionServiceVoiceObserverProcess: VoiceObserverProcess
        get() = appComponent.voiceObserverProcess()

    /** Mirrors each voice event into the local call state; the start-up starts it. */
    val observeVoiceLocalCacheUpdateProcess: ObserveVoiceLocalCacheUpdateProcess
        get() = appComponent.observeVoiceLocalCacheUpdateProcess()

    /** Forces a fresh voice token when a call fails on Twilio authentication; the start-up starts it. */
    val observeVoiceTokenExpiredErrorProcess: ObserveVoiceTokenExpiredErrorProcess
        get() = appComponent.observeVoiceTokenExpiredErrorProcess()

    /** Posts the incoming-call and ongoing-call notifications from the voice events; the start-up starts it. */
    val observeVoiceServiceNotificationProcess: ObserveVoiceServiceNotificationProcess
        get() = appComponent.observeVoiceServiceNotificationProcess()

    /** Follows a connected call's stats until it ends; the start-up starts it. */
    val observeVoiceCallDiagnosticProcess: ObserveVoiceCallDiagnosticProcess
        get() = appComponent.observeVoiceCallDiagnosticProcess()

    /** Logs when the focused call's connection turns poor; the start-up starts it. */
    val observeCallConnectionQualityProcess: ObserveCallConnectionQualityProcess
        get() = appComponent.observeCallConnectionQualityProcess()

    /** Holds a call's room when the system puts the call on hold; the start-up starts it. */
    val observeSystemOnHoldCallVoiceEventProcess: ObserveSystemOnHoldCallVoiceEventProcess
        get() = appComponent.observeSystemOnHoldCallVoiceEventProcess()

    /** The shared HTTP engine; the image loader's client runs on it. */
    val httpClientEngine: HttpClientEngine
        get() = appComponent.httpClientEngine()

    /** The splash screen's state, which the cache preload sets FINISHED; the graph's one instance. */
    val splashState: SplashViewModel
        get() = appComponent.splashViewModel()

    /** The selected phone number (null while none is stored); the cache preload waits for its first value. */
    val observeSelectedPhoneNumberUseCase: ObserveSelectedPhoneNumberUseCase
        get() = appComponent.observeSelectedPhoneNumberUseCase()

    /** The signed-in account from the local store; the start-up identifies the logger's user with it. */
    val observeAccountUseCase: ObserveAccountUseCase
        get() = appComponent.observeAccountUseCase()

    /** Identifies the signed-in user at the third-party tools; the start-up starts it (ThirdPartyIdentifierStarter). */
    internal val toolsIdentifierManager: ThirdPartyToolsIdentifierManager
        get() = appComponent.toolsIdentifierManager()

    /** The feature flags; the start-up reads the Twilio SDK logger's from it. */
    val featureStatusProvider: FeatureStatusProvider
        get() = appComponent.featureStatusProvider()

    /** The relative date formatter that the start-up puts in DateWrapperHolder. */
    val dateWrapper: RelativeDateFormatting
        get() = appComponent.relativeDateFormatter()

    /** The stored theme mode (null when none was saved); the start-up sets the night mode from it. */
    suspend fun currentTheme(): NamedBase? =
        appComponent.settingsLocalDataSource().observeAppSettings().first().themeMode

    companion object {
        /**
         * The running Application, set as soon as the framework makes it (before any component
         * starts); null only before that. The older screens and views read the app context from it.
         */
        @JvmStatic
        var instance: BaseApplication? = null
            private set
    }
}

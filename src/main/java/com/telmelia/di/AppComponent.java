package com.telmelia.di;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import com.telmelia.feature.sync.SyncRemoteManager;
import com.telmelia.domain.implementation.call.usecase.ObserveActiveCallsUseCase;
import unnamed.ChannelFlowHolder;
import unnamed.VoipProvider;
import com.telmelia.feature.permissions.PermissionRequester;
import unnamed.PermissionRequestManager;
import com.telmelia.storage.room.datasource.ApiLocalDataSourceImpl;
import com.telmelia.network.ktor.service.ApiServiceImpl;
import com.telmelia.network.ktor.datasource.ApiRemoteDataSourceImpl;
import com.telmelia.data.implementation.repository.RegistrationRepository;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSource;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl;
import com.telmelia.storage.room.datasource.SettingsLocalDataSource;
import com.telmelia.storage.room.datasource.SettingsLocalDataSourceImpl;
import android.os.Build;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.telmelia.BaseApplication;
import android.net.ConnectivityManager;
import com.google.android.gms.common.GoogleApiAvailability;
import com.telmelia.common.android.AndroidInternetStatusProvider;
import com.telmelia.domain.implementation.banner.DismissBannerUseCase;
import com.telmelia.storage.room.datasource.BannerLocalDataSourceImpl;
import com.telmelia.feature.notification.NotificationIdStore;
import com.telmelia.feature.inappupdate.PlayStoreInAppUpdateManager;
import com.telmelia.featureflag.FeatureStatusProvider;
import com.telmelia.featureflag.FeatureStatusProviderImpl;
import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.domain.implementation.workspace.usecase.UpdateAccountUseCase;
import com.telmelia.data.implementation.repository.BillingRepositoryImpl;
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl;
import com.telmelia.domain.implementation.inbox.usecase.SyncScheduledMessagesUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncAlertsUseCase;
import com.telmelia.data.implementation.repository.ContactRepositoryImpl;
import com.telmelia.domain.implementation.usecase.LogoutUseCase;
import com.telmelia.identity.auth.OpenPhoneAuth;
import com.telmelia.network.ktor.client.ApiHttpClientFactory;
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase;
import com.telmelia.network.ktor.datasource.AccountRemoteDataSourceImpl;
import com.telmelia.network.ktor.datasource.ContactRemoteDataSourceImpl;
import com.telmelia.network.ktor.response.NetworkResultConverterFactory;
import com.telmelia.network.ktor.service._AccountServiceImpl;
import com.telmelia.network.ktor.service.BillingServiceImpl;
import com.telmelia.network.ktor.service.CommunicationServiceImpl;
import com.telmelia.network.ktor.service.VoiceServiceImpl;
import com.telmelia.storage.room.datasource.CallLocalDataSourceImpl;
import com.telmelia.storage.room.datasource.TwilioLocalDataSourceImpl;
import com.telmelia.network.ktor.service.ContactServiceImpl;
import com.telmelia.network.ktor.service.SearchServiceImpl;
import com.telmelia.storage.room.datasource.SyncLocalDataSourceImpl;
import com.telmelia.network.LoginApiService;
import com.telmelia.domain.implementation.trust.KeepAuthenticationStateUpdatedProcess;
import com.telmelia.storage.android.datasource.AuthenticationLocalDataSourceImpl;
import com.telmelia.storage.room.DatabaseClearer;
import com.telmelia.storage.room.DatabaseProvider;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl;
import com.telmelia.storage.room.datasource.BillingLocalDataSourceImpl;
import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl;
import com.telmelia.storage.room.device.DeviceIdProviderImpl;

import java.util.Collections;
import java.util.Set;

import androidx.core.app.NotificationManagerCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;

import de.jensklingenberg.ktorfit.Ktorfit;
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper;
import io.ktor.client.HttpClient;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.okhttp.OkHttp;
import io.ktor.client.plugins.logging.LogLevel;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.time.Clock;
import ko.AccountRepository;
import com.telmelia.data.implementation.repository.NotificationRepositoryImpl;
import com.telmelia.domain.implementation.trust.usecase.RegisterPushTokenUseCase;
import com.telmelia.domain.implementation.trust.usecase.UnregisterPushTokenUseCase;
import com.telmelia.network.ktor.datasource.NotificationRemoteDataSourceImpl;
import com.telmelia.network.ktor.service.NotificationServiceImpl;
import com.telmelia.network.ktor.socket.SocketClient;
import unnamed.SyncLocalDataSource;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

import unnamed.AccountLocalDataSource;
import unnamed.VoiceParticipantRemoteDataSource;
import unnamed.AppInfo;
import unnamed.ApiPathBuilder;
import unnamed.ObserveAccountUseCase;
import unnamed.ObserveSelectedPhoneNumberUseCase;
import unnamed.SyncLocalDataSource;
import unnamed.AuthStateHolder;
import unnamed.AuthenticationSource;
import unnamed.BannerDataSource;
import unnamed.GooglePlayServicesAvailabilityCheckUseCase;
import unnamed.ObserveCustomBannerStatusUseCase;
import unnamed.ObserveInternetStatusUseCase;
import unnamed.CommunicationRemoteDataSourceImpl;
import unnamed.ContactLocalDataSource;
import unnamed.ContextHolder;
import unnamed.CoroutineDispatchers;
import unnamed.DataStores;
import unnamed.DeviceHeaders;
import unnamed.SyncHolder;
import unnamed.ObserveAuthenticationStateUseCase;
import unnamed.EndpointProvider;
import unnamed.EnvironmentEndpointsKt;
import unnamed.RelativeDateFormatter2;
import unnamed.RelativeDateFormatting;
import unnamed.RemoveNotificationsUseCase;
import unnamed.ResourceHelper;
import unnamed.SplashViewModel;
import unnamed.SupervisorCoroutineScope;
import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import com.telmelia.voice.VoiceStateHolder;
import com.telmelia.voice.TwilioVoiceTokenRegistry;
import com.telmelia.voice.telecom.TwilioAudioSwitchManagerImpl;
import com.telmelia.voice.telecom.TelecomConnectionEventsQueue;
import com.telmelia.voice.events.VoiceEventsQueue;
import com.twilio.audioswitch.AudioSwitch;
import com.telmelia.voice.TwilioAndroidVoipProvider;
import com.telmelia.voice.TwilioVoiceImpl;
import com.telmelia.voice.telecom.AndroidTelecomManager;
import com.telmelia.voice.telecom.VoiceObserverProcess;
import com.telmelia.voice.config.CallAudioConfigFactory;
import unnamed.NotificationHandler;
import unnamed.VoipProvider;
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl;
import unnamed.ObserveFocusedCallUseCase;
import unnamed.ObserveOngoingCallUseCase;
import unnamed.PlayServicesContext;
import unnamed.FirebaseTokenRemoteDataSourceImpl;
import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl;
import com.telmelia.storage.room.datasource.FirebaseTokenLocalDataSourceImpl;
import com.telmelia.network.implementation.FirebasePushTokenProvider;
import com.telmelia.domain.implementation.call.usecase.GetCachedVoiceTokenUseCase;
import com.telmelia.domain.implementation.call.usecase.RegisterVoiceTokenUseCase;
import com.telmelia.domain.implementation.call.usecase.GetOrRefreshVoiceTokenUseCase;
import com.telmelia.domain.implementation.call.usecase.UnregisterVoiceTokenUseCase;
import com.telmelia.domain.implementation.call.usecase.InvalidateVoiceTokenUseCase;
import com.telmelia.domain.implementation.call.usecase.UpdateVoipCallStatusUseCase;
import com.telmelia.domain.implementation.call.usecase.SyncCallRoomUseCase;
import com.telmelia.domain.implementation.call.usecase.CreateCallRoomForIncomingCallUseCase;

/**
 * The application's component, the root of the object graph: BaseApplication hands it to Hilt's
 * managers, which ask it for each activity's retained component. The objects made once for the
 * whole program are held here.
 */
public final class AppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        com.telmelia.feature.notification.receiver.MarkAsReadReceiver_GeneratedInjector,
        com.telmelia.feature.notification.receiver.RejectCallReceiver_GeneratedInjector,
        com.telmelia.feature.notification.receiver.CallBackReceiver_GeneratedInjector,
        com.telmelia.feature.notification.receiver.QuickReplyReceiver_GeneratedInjector {
    public final BaseApplication application;

    private AuthenticationLocalDataSourceImpl authenticationLocalDataSource;
    private AuthStateHolder authStateHolder;
    private KeepAuthenticationStateUpdatedProcess keepAuthenticationStateUpdatedProcess;
    private com.telmelia.feature.thirdparty.logger.destination.AmplitudeAnalyticsDestination amplitudeAnalyticsDestination;
    private SplashViewModel splashViewModel;
    private PermissionRequestManager permissionRequestManager;
    private PermissionRequester permissionRequester;
    private ResourceHelper resourceHelper;
    private RelativeDateFormatting relativeDateFormatter;
    private DatabaseProvider databaseProvider;
    private AccountLocalDataSource accountLocalDataSource;
    private ContactLocalDataSource contactLocalDataSource;
    private CommunicationLocalDataSource communicationLocalDataSource;
    private BillingLocalDataSourceImpl billingLocalDataSource;
    private SettingsLocalDataSource settingsLocalDataSource;
    private unnamed.ServiceHolder2 multiplatformSettings;
    private unnamed.FilterPreferences filterPreferences;
    private LoginApiService loginApiService;
    private com.telmelia.network.AuthService authService;
    private HttpClient httpClient;
    private OpenPhoneAuth openPhoneAuth;
    private unnamed.AuthConfig2 authConfig;
    private com.telmelia.identity.auth.Auth0LoginAction auth0LoginAction;
    private com.telmelia.identity.auth.Auth0LogoutAction auth0LogoutAction;
    private String deviceId;
    private CommunicationServiceImpl communicationService;
    private VoiceServiceImpl voiceService;
    private unnamed.GifService gifService;
    private HttpClientEngine httpClientEngine;
    private ContactRemoteDataSourceImpl contactRemoteDataSource;
    private AccountRemoteDataSourceImpl accountRemoteDataSource;
    private unnamed.SocketConnectionManager apiSocketConnectionManager;
    private unnamed.SocketRoutesInstaller billingSocketRoutesInstaller;
    private SyncLocalDataSourceImpl syncLocalDataSource;
    private FeatureStatusProvider featureStatusProvider;
    private PlayStoreInAppUpdateManager playStoreInAppUpdateManager;
    private AccountRepository accountRepository;
    private BillingRepositoryImpl billingRepository;
    private ContactRepositoryImpl contactRepository;
    private AndroidInternetStatusProvider internetStatusProvider;
    private CommunicationRepositoryImpl communicationRepository;
    private unnamed.EventChannels eventChannels;
    private RegistrationRepository registrationRepository;
    private com.telmelia.data.implementation.repository.MessagingRepositoryImpl messagingRepository;
    private CallLocalDataSourceImpl callLocalDataSource;
    private VoiceParticipantRemoteDataSource voiceParticipantRemoteDataSource;
    private VoiceStateHolder voiceStateHolder;
    private com.telmelia.voice.diagnostics.CallStatsManager callStatsManager;
    private TwilioVoiceTokenRegistry twilioVoiceTokenRegistry;
    private NotificationRepositoryImpl notificationRepository;
    private TwilioAudioSwitchManagerImpl twilioAudioSwitchManager;
    private VoiceEventsQueue voiceEventsQueue;
    private TelecomConnectionEventsQueue telecomConnectionEventsQueue;
    private NotificationHandler notificationHandler;
    private AndroidTelecomManager androidTelecomManager;
    private TwilioAndroidVoipProvider voipProvider;
    private VoiceObserverProcess voiceObserverProcess;
    private CallAudioConfigFactory callAudioConfigFactory;
    private VoiceRepositoryImpl voiceRepository;
    private com.telmelia.identity.workspace.WorkspaceManager workspaceManager;
    private SyncRemoteManager syncRemoteManager;
    private WorkManager workManager;
    private androidx.work.WorkerFactory workerFactory;
    private ChannelFlowHolder callQualityFeedbackRequests;
    private com.telmelia.network.ktor.socket.SocketClient socketClient;
    private CommunicationRemoteDataSourceImpl communicationRemoteDataSource;
    private com.telmelia.common.coroutine.QueueProcessor socketEventQueue;
    private com.telmelia.data.implementation.socket.SocketEventBatchProcessor socketEventBatchProcessor;
    private com.apollographql.apollo.ApolloClient apolloClient;
    private com.telmelia.voice.pushtoken.data.VoicePushTokenRepository voicePushTokenRepository;

    public AppComponent(BaseApplication application) {
        this.application = application;
    }

    /** The stored session's tokens, in the auth DataStore; one for the whole program. */
    public synchronized AuthenticationLocalDataSourceImpl authenticationLocalDataSource() {
        if (authenticationLocalDataSource == null) {
            authenticationLocalDataSource = new AuthenticationLocalDataSourceImpl(
                    DataStores.getAuthDataStore(application), SupervisorCoroutineScope.INSTANCE);
        }
        return authenticationLocalDataSource;
    }

    /** The app-wide sign-in state; KeepAuthenticationStateUpdatedProcess keeps it current. */
    public synchronized AuthStateHolder authStateHolder() {
        if (authStateHolder == null) {
            authStateHolder = new AuthStateHolder();
        }
        return authStateHolder;
    }

    public AuthenticationSource authenticationSource() {
        return new AuthenticationSource(authenticationLocalDataSource());
    }

    /** Whether a user is signed in, from the app-wide state; the start screen is chosen from it. */
    public ObserveAuthenticationStateUseCase observeAuthenticationStateUseCase() {
        return new ObserveAuthenticationStateUseCase(authStateHolder());
    }

    /** Started once by the start-up; it runs in the application scope. */
    public synchronized KeepAuthenticationStateUpdatedProcess keepAuthenticationStateUpdatedProcess() {
        if (keepAuthenticationStateUpdatedProcess == null) {
            keepAuthenticationStateUpdatedProcess = new KeepAuthenticationStateUpdatedProcess(
                    authenticationSource(), SupervisorCoroutineScope.INSTANCE, authStateHolder());
        }
        return keepAuthenticationStateUpdatedProcess;
    }

    /**
     * Started once by the start-up: the Amplitude flag adds or removes the Amplitude destination,
     * and the log-level configuration flag sets the logger's levels.
     */
    public com.telmelia.domain.implementation.workspace.KeepLoggerDestinationsUpdatedProcess keepLoggerDestinationsUpdatedProcess() {
        return new com.telmelia.domain.implementation.workspace.KeepLoggerDestinationsUpdatedProcess(
                featureStatusProvider(), SupervisorCoroutineScope.INSTANCE, amplitudeAnalyticsDestination());
    }

    /**
     * The Amplitude destination, one per app. The tree holds no Amplitude API key, so it gets none
     * (as the feature flags get no LaunchDarkly key): Amplitude refuses a configuration without a
     * key, so the destination stays uninitialised even when its flag is on.
     */
    public synchronized com.telmelia.feature.thirdparty.logger.destination.AmplitudeAnalyticsDestination amplitudeAnalyticsDestination() {
        if (amplitudeAnalyticsDestination == null) {
            amplitudeAnalyticsDestination = new com.telmelia.feature.thirdparty.logger.destination.AmplitudeAnalyticsDestination(
                    SupervisorCoroutineScope.INSTANCE, kotlinx.coroutines.flow.FlowKt.flowOf(Boolean.TRUE), application, "", "4.2.125");
        }
        return amplitudeAnalyticsDestination;
    }

    /** The names shown for contacts and participants (first and last name, else company, else number). */
    public unnamed.ContactNameProvider participantNameProvider() {
        return source -> unnamed.ContactNameProvider.Companion.nameOf(source);
    }

    /**
     * The Auth0 launchers refreshed when a launcher activity is created: the universal login's and
     * the universal logout's.
     */
    public java.util.Set<unnamed.AppScopedLoader> auth0BrowserActions() {
        return new java.util.LinkedHashSet<>(java.util.Arrays.asList(auth0LoginAction(), auth0LogoutAction()));
    }

    /**
     * The Auth0 account of the hosted sign-in page. Its domain is the host of the page's callback
     * URL (AppHelpers2 signInCallbackUrl), reached through the local-host setting; the client id
     * and audience are plain resource values (the tree holds neither).
     */
    public synchronized unnamed.AuthConfig2 authConfig() {
        if (authConfig == null) {
            authConfig = new unnamed.AuthConfig2(
                    application.getString(com.telmelia.R.string.auth0_client_id),
                    unnamed.EnvironmentEndpointsKt.auth0Domain(application.getString(com.telmelia.R.string.auth0_domain)),
                    application.getString(com.telmelia.R.string.auth0_audience), "4.2.125", deviceId());
        }
        return authConfig;
    }

    /** The universal login ("Log in with an email code"); one for the whole program. */
    public synchronized com.telmelia.identity.auth.Auth0LoginAction auth0LoginAction() {
        if (auth0LoginAction == null) {
            auth0LoginAction = new com.telmelia.identity.auth.Auth0LoginAction(application, authConfig());
        }
        return auth0LoginAction;
    }

    /**
     * The universal logout: the sign-in page's session ended in the browser, then the post-logout
     * steps (postLogoutUseCase(), made when a logout runs). One for the whole program.
     */
    public synchronized com.telmelia.identity.auth.Auth0LogoutAction auth0LogoutAction() {
        if (auth0LogoutAction == null) {
            auth0LogoutAction = new com.telmelia.identity.auth.Auth0LogoutAction(application, authConfig(),
                    new com.telmelia.di.kotlininject.AuthLogoutBridge(this::postLogoutUseCase));
        }
        return auth0LogoutAction;
    }

    /** A workspace's logout: the universal logout, then the GraphQL subscription socket closed. */
    public com.telmelia.auth.PostLogoutHandler postLogoutHandler() {
        return new com.telmelia.auth.PostLogoutHandler(auth0LogoutAction(), this::apolloClient);
    }

    /**
     * Started once by the start-up: on each workspace and each changed subscription it enqueues
     * the push-token and voice-token sync workers.
     */
    public com.telmelia.domain.implementation.legacy.KeepVoiceTokenRefreshedProcess keepVoiceTokenRefreshedProcess() {
        return new com.telmelia.domain.implementation.legacy.KeepVoiceTokenRefreshedProcess(
                SupervisorCoroutineScope.INSTANCE, syncRemoteManager(), workspaceManager(), billingRepository());
    }

    /** Started once by the start-up: a Twilio authentication failure of a call forces a fresh voice token. */
    public com.telmelia.feature.voice.ObserveVoiceTokenExpiredErrorProcess observeVoiceTokenExpiredErrorProcess() {
        return new com.telmelia.feature.voice.ObserveVoiceTokenExpiredErrorProcess(
                voiceEventsQueue(), SupervisorCoroutineScope.INSTANCE, syncRemoteManager());
    }

    /**
     * Started once by the start-up: mirrors each voice event into the local call state (the VoIP
     * status, the sent digits, the quality warnings' duration).
     */
    public com.telmelia.feature.voice.ObserveVoiceLocalCacheUpdateProcess observeVoiceLocalCacheUpdateProcess() {
        return new com.telmelia.feature.voice.ObserveVoiceLocalCacheUpdateProcess(voiceEventsQueue(), SupervisorCoroutineScope.INSTANCE,
                new com.telmelia.domain.implementation.call.usecase.UpdateCallQualityWarningsDataUseCase(voiceRepository(), kotlin.time.Clock.System.INSTANCE),
                updateVoipCallStatusUseCase(),
                new com.telmelia.domain.implementation.call.usecase.UpdateSentDigitsUseCase(voiceRepository()));
    }

    /**
     * Started once by the start-up: a ringing call posts its incoming-call notification, a connected
     * one the ongoing-call notification on VoiceService.
     */
    public com.telmelia.feature.voice.ObserveVoiceServiceNotificationProcess observeVoiceServiceNotificationProcess() {
        unnamed.NotificationManager2 notificationManager = new unnamed.NotificationManager2(application);
        return new com.telmelia.feature.voice.ObserveVoiceServiceNotificationProcess(voiceEventsQueue(),
                SupervisorCoroutineScope.INSTANCE, notificationManager, new unnamed.PreferencesStore(), application,
                resourceHelper(), new com.telmelia.feature.notification.AvatarImageDownloader(application, new CoroutineDispatchers()),
                new unnamed.CallNotificationBuilder(application, resourceHelper()), observeMatchingParticipantUseCase(),
                new unnamed.ObserveUserPhoneNumbersUseCase(accountRepository()), new unnamed.VoiceServiceController(application),
                observeFocusedCallUseCase(), new unnamed.VibrationController(application, resourceHelper(), notificationManager));
    }

    /** The live calls' stats (the diagnostics screen and the diagnostic process share it). One for the program. */
    public synchronized com.telmelia.voice.diagnostics.CallStatsManager callStatsManager() {
        if (callStatsManager == null) {
            callStatsManager = new com.telmelia.voice.diagnostics.CallStatsManager(new unnamed.CoroutineDispatchers());
        }
        return callStatsManager;
    }

    /** Started once by the start-up: a connected call's stats are followed until it ends. */
    public com.telmelia.feature.voice.ObserveVoiceCallDiagnosticProcess observeVoiceCallDiagnosticProcess() {
        return new com.telmelia.feature.voice.ObserveVoiceCallDiagnosticProcess(
                voiceEventsQueue(), SupervisorCoroutineScope.INSTANCE, voiceStateHolder(), callStatsManager(), featureStatusProvider());
    }

    /** Started once by the start-up: logs when the focused call's connection turns poor. */
    public com.telmelia.feature.voice.ObserveCallConnectionQualityProcess observeCallConnectionQualityProcess() {
        return new com.telmelia.feature.voice.ObserveCallConnectionQualityProcess(
                voiceStateHolder(), SupervisorCoroutineScope.INSTANCE, callStatsManager(), kotlin.time.Clock.System.INSTANCE);
    }

    /** Started once by the start-up: a call the system puts on hold is held in its room too. */
    public com.telmelia.feature.voice.ObserveSystemOnHoldCallVoiceEventProcess observeSystemOnHoldCallVoiceEventProcess() {
        return new com.telmelia.feature.voice.ObserveSystemOnHoldCallVoiceEventProcess(
                voiceEventsQueue(), SupervisorCoroutineScope.INSTANCE, voiceStateHolder(), holdRoomUseCase());
    }

    /**
     * The realtime socket to the notification service (the environment's conversations endpoint),
     * with the session's access token; a failed socket schedules its reconnection worker. One for
     * the program.
     */
    public synchronized com.telmelia.network.ktor.socket.SocketClient socketClient() {
        if (socketClient == null) {
            socketClient = new com.telmelia.network.ktor.socket.SocketClient(SupervisorCoroutineScope.INSTANCE,
                    endpoints, new unnamed.SyncHolder(syncRemoteManager()), new DeviceHeaders(deviceId()),
                    openPhoneAuth().getAuthStore(), featureStatusProvider());
        }
        return socketClient;
    }

    /**
     * Started once by the start-up: resumes the socket while the app is in front, a call is on or
     * battery optimisation is off, and pauses it 30 s after none holds.
     */
    public com.telmelia.domain.implementation.legacy.KeepSocketConnectedProcess keepSocketConnectedProcess() {
        return new com.telmelia.domain.implementation.legacy.KeepSocketConnectedProcess(SupervisorCoroutineScope.INSTANCE,
                application.getBackgroundForegroundObserver(), new ObserveActiveCallsUseCase(voipProvider()),
                featureStatusProvider(), socketClient(), 30_000L);
    }

    /**
     * Started once by the start-up: when the app comes to the foreground (at most once a minute)
     * and the socket is open, syncs all the account data.
     */
    public com.telmelia.domain.implementation.legacy.AppForegroundSyncOrchestratorProcess appForegroundSyncOrchestratorProcess() {
        return new com.telmelia.domain.implementation.legacy.AppForegroundSyncOrchestratorProcess(
                application.getBackgroundForegroundObserver(), SupervisorCoroutineScope.INSTANCE,
                new unnamed.ObserveSocketStatusUseCase2(socketClient()), syncRemoteManager());
    }

    /**
     * Started once by the start-up: while legacy conversation sync is on, a socket event updating a
     * conversation, or the socket opening (the selected number), syncs that number's conversations,
     * debounced by a second.
     */
    public com.telmelia.domain.implementation.legacy.SocketEventSyncManagerProcess socketEventSyncManagerProcess() {
        return new com.telmelia.domain.implementation.legacy.SocketEventSyncManagerProcess(socketEventQueue(), featureStatusProvider(),
                SupervisorCoroutineScope.INSTANCE, com.telmelia.domain.implementation.legacy.SocketEventSyncManagerFlowKt
                        .selectedPhoneNumberOnSocketOpen(socketClient(), accountLocalDataSource()), 1000L, syncRemoteManager());
    }

    /**
     * Started once by the start-up: while the app is in the foreground, once a minute moves the
     * participant statuses not changed for a minute one step on (exited to active, active to away,
     * away to inactive).
     */
    public com.telmelia.domain.implementation.inbox.UpdateStaleConversationParticipantStatusesProcess updateStaleConversationParticipantStatusesProcess() {
        return new com.telmelia.domain.implementation.inbox.UpdateStaleConversationParticipantStatusesProcess(SupervisorCoroutineScope.INSTANCE,
                () -> application.getBackgroundForegroundObserver().state.getValue() == unnamed.ForegroundState.Foreground,
                new com.telmelia.domain.implementation.inbox.usecase.UpdateStaleConversationParticipantStatusesUseCase(
                        (CommunicationLocalDataSourceImpl) communicationLocalDataSource(), Clock.System.INSTANCE));
    }

    /**
     * Started once by the start-up: a change of the user's phone numbers forgets the numbers no
     * longer accessible (their conversations and conversation sync) and keeps a selected number.
     */
    public com.telmelia.domain.implementation.account.ObserveUserPhoneNumbersChangeProcess observeUserPhoneNumbersChangeProcess() {
        return new com.telmelia.domain.implementation.account.ObserveUserPhoneNumbersChangeProcess((AccountRepositoryImpl) accountRepository(),
                SupervisorCoroutineScope.INSTANCE, new SyncLocalDataSource(syncLocalDataSource()), communicationRepository());
    }

    /** Started once by the start-up: a socket reconnect (at most one per 10 s) re-syncs the focused call's room. */
    public com.telmelia.domain.implementation.call.process.SyncCallOnSocketReconnectProcess syncCallOnSocketReconnectProcess() {
        return new com.telmelia.domain.implementation.call.process.SyncCallOnSocketReconnectProcess(SupervisorCoroutineScope.INSTANCE,
                new unnamed.ObserveSocketStatusUseCase2(socketClient()), syncCallRoomUseCase(), observeFocusedCallUseCase());
    }

    /** Started once by the start-up: asks for call-quality feedback on a sampled share of finished calls. */
    public com.telmelia.domain.implementation.account.RequestCallQualityFeedbackProcess requestCallQualityFeedbackProcess() {
        return new com.telmelia.domain.implementation.account.RequestCallQualityFeedbackProcess(new ObserveActiveCallsUseCase(voipProvider()),
                callQualityFeedbackRequests(), SupervisorCoroutineScope.INSTANCE, voiceRepository(),
                new com.telmelia.domain.implementation.call.usecase.ObserveCallAudioStateUseCase(voipProvider()), featureStatusProvider());
    }

    /** Started once by the start-up: holds the proximity wake lock while the focused call is on the earpiece. */
    public com.telmelia.domain.implementation.device.ProximityWakeLockProcess proximityWakeLockProcess() {
        return new com.telmelia.domain.implementation.device.ProximityWakeLockProcess(
                new com.telmelia.domain.implementation.call.usecase.FocusedCallAudioStateUseCase(observeFocusedCallUseCase(),
                        new com.telmelia.domain.implementation.call.usecase.ObserveCallAudioStateUseCase(voipProvider())),
                SupervisorCoroutineScope.INSTANCE, new com.telmelia.feature.device.AndroidProximityWakeLock(application));
    }

    private com.telmelia.data.implementation.repository.SocketTokenRefreshManagerImpl socketTokenRefreshManager;

    /** Started once by the start-up: a TokenExpired socket event (at most one per 5 s) refreshes the token and restarts the socket. */
    public com.telmelia.domain.implementation.legacy.RefreshTokenWhenAuthFailureSocketEventReceivedProcess refreshTokenWhenAuthFailureSocketEventReceivedProcess() {
        synchronized (this) {
            if (socketTokenRefreshManager == null) {
                socketTokenRefreshManager = new com.telmelia.data.implementation.repository.SocketTokenRefreshManagerImpl(
                        socketClient(), workspaceManager(), openPhoneAuth().getAuthStore(), SupervisorCoroutineScope.INSTANCE);
            }
        }
        return new com.telmelia.domain.implementation.legacy.RefreshTokenWhenAuthFailureSocketEventReceivedProcess(socketTokenRefreshManager);
    }

    private com.telmelia.domain.implementation.legacy.StartObservingDeviceContactChangesProcess startObservingDeviceContactChangesProcess;

    /**
     * Started by the start-up and again by the contacts settings once READ_CONTACTS is granted:
     * one instance, so its one contacts observer is unregistered before it is registered again.
     */
    public synchronized com.telmelia.domain.implementation.legacy.StartObservingDeviceContactChangesProcess startObservingDeviceContactChangesProcess() {
        if (startObservingDeviceContactChangesProcess == null) {
            startObservingDeviceContactChangesProcess = new com.telmelia.domain.implementation.legacy.StartObservingDeviceContactChangesProcess(
                    SupervisorCoroutineScope.INSTANCE, application,
                    new com.telmelia.feature.contact.process.ContactContentObserver(SupervisorCoroutineScope.INSTANCE,
                            syncRemoteManager(), new unnamed.ContactsSettingsObserver(new unnamed.RoomDataSourceAdapter(
                                    new com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl(
                                            DataStores.getContactsDataStore(application))))),
                    syncRemoteManager());
        }
        return startObservingDeviceContactChangesProcess;
    }

    /** Started once by the start-up: each local notification (the logout notice) is shown through the push presenter. */
    public com.telmelia.domain.implementation.account.ObserveLocalNotificationsProcess observeLocalNotificationsProcess() {
        return new com.telmelia.domain.implementation.account.ObserveLocalNotificationsProcess(notificationRepository(),
                SupervisorCoroutineScope.INSTANCE, com.telmelia.domain.implementation.account.ObserveLocalNotificationsProcessKt
                        .lazyLocalNotificationAction(() -> new com.telmelia.di.domain.ObserveLocalNotificationsProcess(
                                pushNotificationPresenter(), application.getResources())));
    }

    /** The Room database, opened on first use; one for the whole program. */
    public synchronized DatabaseProvider databaseProvider() {
        if (databaseProvider == null) {
            ContextHolder contextHolder = new ContextHolder(application);
            databaseProvider = new DatabaseProvider(contextHolder, new DatabaseClearer(contextHolder));
        }
        return databaseProvider;
    }

    /**
     * The account's local store: its rows in the database, the selected phone number in the user
     * DataStore, shared in the application scope. One for the whole program.
     */
    public synchronized AccountLocalDataSource accountLocalDataSource() {
        if (accountLocalDataSource == null) {
            accountLocalDataSource = new AccountLocalDataSourceImpl(
                    SupervisorCoroutineScope.INSTANCE, databaseProvider(), DataStores.getUserDataStore(application));
        }
        return accountLocalDataSource;
    }

    /** The contacts kept in the current user's database; one for the whole program. */
    public synchronized ContactLocalDataSource contactLocalDataSource() {
        if (contactLocalDataSource == null) {
            contactLocalDataSource = new ContactLocalDataSourceImpl(databaseProvider());
        }
        return contactLocalDataSource;
    }

    /** The conversations, activities and snippets in the database, the review-shown date in the user DataStore; one for the whole program. */
    public synchronized CommunicationLocalDataSource communicationLocalDataSource() {
        if (communicationLocalDataSource == null) {
            communicationLocalDataSource = new CommunicationLocalDataSourceImpl(DataStores.getUserDataStore(application), databaseProvider());
        }
        return communicationLocalDataSource;
    }

    /**
     * The subscription and capabilities in the database, the billing flags in the user DataStore.
     * One for the whole program.
     */
    public synchronized BillingLocalDataSourceImpl billingLocalDataSource() {
        if (billingLocalDataSource == null) {
            billingLocalDataSource = new BillingLocalDataSourceImpl(
                    DataStores.getUserDataStore(application), databaseProvider());
        }
        return billingLocalDataSource;
    }

    /** The app settings (the theme) and the last update prompt shown, in the settings DataStore; one for the whole program. */
    public synchronized SettingsLocalDataSource settingsLocalDataSource() {
        if (settingsLocalDataSource == null) {
            settingsLocalDataSource = new SettingsLocalDataSourceImpl(DataStores.getSettingsDataStore(application));
        }
        return settingsLocalDataSource;
    }

    /**
     * The service hosts of the environment the start-up picked (the stored one); with the
     * local-host setting (ApiPathBuilder.LOCAL_HOST_PROPERTY) every URL below points at this machine.
     */
    private final EndpointProvider endpoints = EnvironmentEndpointsKt.currentEndpoints();

    /**
     * The sign-in service's base URL. Its paths (login, auth/login, forgot, verifyCode, refresh,
     * social) are not among the endpoints' services: it is the GraphQL endpoint's host.
     */
    final String LOGIN_SERVICE_URL = EnvironmentEndpointsKt.signInUrl(endpoints);

    /** The account service's base URL, e.g. "https://account.service.example/v2/". */
    final String ACCOUNT_SERVICE_URL = ApiPathBuilder.INSTANCE.build(endpoints.getAccount());

    /** The billing service's base URL: the "billing" endpoint, held as phoneNumbers. */
    final String BILLING_SERVICE_URL = ApiPathBuilder.INSTANCE.build(endpoints.getPhoneNumbers());

    /** The communication service's base URL: the "communication" endpoint, held as voicemails. */
    final String COMMUNICATION_SERVICE_URL = ApiPathBuilder.INSTANCE.build(endpoints.getVoicemails());

    /** The contact service's base URL. */
    final String CONTACT_SERVICE_URL = ApiPathBuilder.INSTANCE.build(endpoints.getContacts());

    /** The search service's base URL: the search API is reached at the settings endpoint. */
    final String SEARCH_SERVICE_URL = ApiPathBuilder.INSTANCE.build(endpoints.getSettings());

    /** The API service's base URL: the registration (trust) calls. */
    final String API_SERVICE_URL = ApiPathBuilder.INSTANCE.build(endpoints.getApi());

    /** The voice service's base URL: the "voice" endpoint (v3), held as notifications. */
    final String VOICE_SERVICE_URL = ApiPathBuilder.INSTANCE.build(endpoints.getNotifications());

    /** The notifications service's base URL: the "notifications" endpoint, held as messages. */
    final String NOTIFICATION_SERVICE_URL = ApiPathBuilder.INSTANCE.build(endpoints.getMessages());

    /** The messaging service's base URL: the endpoint held as users (ServiceLocator3 builds MessagingServiceImpl there). */
    final String MESSAGING_SERVICE_URL = ApiPathBuilder.INSTANCE.build(endpoints.getUsers());

    /**
     * The email-code request (passwordless/start). Its host, the identity provider's domain, is not
     * in the tree: it goes to the sign-in service's host.
     */
    public synchronized com.telmelia.network.AuthService authService() {
        if (authService == null) {
            authService = new Retrofit.Builder()
                    .baseUrl(LOGIN_SERVICE_URL)
                    .addConverterFactory(KotlinSerializationConverterFactory.create(Json.Default, MediaType.get("application/json")))
                    .build()
                    .create(com.telmelia.network.AuthService.class);
        }
        return authService;
    }

    /** Drops the sign-in Retrofit services, so the next use builds them anew (ApiServiceFactory.clearCache). */
    public synchronized void clearApiServices() {
        loginApiService = null;
        authService = null;
    }

    /** Sign-in over the sign-in services, keeping the session in the auth store. */
    public com.telmelia.data.implementation.repository.AuthenticationRepositoryImpl authenticationRepository() {
        return new com.telmelia.data.implementation.repository.AuthenticationRepositoryImpl(loginApiService(), authenticationLocalDataSource(), authService(),
                accountLocalDataSource(), application, this::workspaceManager);
    }

    /** The sign-in calls; one for the whole program. */
    public synchronized LoginApiService loginApiService() {
        if (loginApiService == null) {
            loginApiService = new Retrofit.Builder()
                    .baseUrl(LOGIN_SERVICE_URL)
                    .addConverterFactory(KotlinSerializationConverterFactory.create(Json.Default, MediaType.get("application/json")))
                    .build()
                    .create(LoginApiService.class);
        }
        return loginApiService;
    }

    /**
     * Login, logout and token refresh over the signed-in session (its AuthStore: the tokens the
     * sign-in saved, refreshed through the sign-in service, which the network side reads as its
     * AuthManager). One for the whole program.
     */
    public synchronized OpenPhoneAuth openPhoneAuth() {
        if (openPhoneAuth == null) {
            com.telmelia.identity.auth.AuthStore authStore =
                    new com.telmelia.identity.auth.AuthStore(authenticationLocalDataSource(), loginApiService());
            openPhoneAuth = new OpenPhoneAuth(workspaceManager(), auth0LoginAction(), authStore, postLogoutHandler());
            authStore.setAuth(openPhoneAuth);
        }
        return openPhoneAuth;
    }

    /**
     * This install's device id (sent as x-op-device-id, and the feature flags' device id), made on
     * first start and kept in the app DataStore; read once for the whole program.
     */
    public synchronized String deviceId() {
        if (deviceId == null) {
            DeviceIdProviderImpl provider = new DeviceIdProviderImpl(DataStores.getAppDataStore(application));
            try {
                deviceId = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> provider.get(continuation));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Interrupted while reading the device id", e);
            }
        }
        return deviceId;
    }

    /**
     * The HTTP client of the Ktor services, from the program's API client factory: device headers,
     * timeouts, JSON bodies, and the session's access token on every request (a 401 refreshes it
     * and retries); its sends pass the interceptors of networkInterceptors(). One for the whole
     * program.
     */
    public synchronized HttpClient httpClient() {
        if (httpClient == null) {
            unnamed.NetworkInterceptors interceptors = networkInterceptors();
            httpClient = ApiHttpClientFactory.createApiHttpClient(
                    OkHttp.INSTANCE.create(config -> Unit.INSTANCE), openPhoneAuth().getAuthStore(), new DeviceHeaders(deviceId()),
                    java.util.Arrays.asList(interceptors.getErrorInterceptor(),
                            interceptors.getConversationRateLimitErrorInterceptor(),
                            interceptors.getDatadogTracesInterceptor()),
                    LogLevel.NONE, 0).getClient();
        }
        return httpClient;
    }

    /**
     * The API client's interceptors: a 403 for a blocked account announces the blocked user, a 429
     * for the conversation rate limit saves its expiry date in billingLocalDataSource(), and a
     * registered Datadog core traces each request.
     */
    public unnamed.NetworkInterceptors networkInterceptors() {
        return new com.telmelia.di.network.NetworkInterceptorsProvider(this::billingLocalDataSource).get();
    }

    /** The GraphQL endpoint of the environment (KotlinInjectAppComponentFactory). */
    final String GRAPHQL_URL = EnvironmentEndpointsKt.graphqlUrl(endpoints);

    /**
     * The GraphQL client over httpClient() (device headers, the session's access token), with an
     * in-memory normalized cache. One for the whole program. Subscriptions go over the websocket of
     * graphQLWebSocketTransport().
     */
    public synchronized com.apollographql.apollo.ApolloClient apolloClient() {
        if (apolloClient == null) {
            apolloClient = ApolloClientFactoryKt.createApolloClient(httpClient(), ApolloClientFactoryKt.createCacheFactory(), GRAPHQL_URL,
                    graphQLWebSocketTransport().getWebSocketTransport());
        }
        return apolloClient;
    }

    private com.telmelia.graphql.websocket.GraphQLWebSocketTransport graphQLWebSocketTransport;

    /**
     * The GraphQL subscriptions' websocket at the GraphQL endpoint, its connection carrying the
     * session's access token (openPhoneAuth()).
     */
    public synchronized com.telmelia.graphql.websocket.GraphQLWebSocketTransport graphQLWebSocketTransport() {
        if (graphQLWebSocketTransport == null) {
            graphQLWebSocketTransport = new com.telmelia.graphql.websocket.GraphQLWebSocketTransport(openPhoneAuth(), null, GRAPHQL_URL);
        }
        return graphQLWebSocketTransport;
    }

    /**
     * This device's voice push tokens on the GraphQL API (register with the stale-token query,
     * confirm, unregister), over apolloClient(). One for the program: it runs its calls one at a time.
     */
    public synchronized com.telmelia.voice.pushtoken.data.VoicePushTokenRepository voicePushTokenRepository() {
        if (voicePushTokenRepository == null) {
            com.apollographql.apollo.ApolloClient client = apolloClient();
            voicePushTokenRepository = new com.telmelia.voice.pushtoken.data.VoicePushTokenRepository(
                    new com.telmelia.voice.pushtoken.data.VoicePushTokenOperation(client, SupervisorCoroutineScope.INSTANCE, 2),
                    new com.telmelia.voice.pushtoken.data.StaleVoicePushTokenQuery(client),
                    new com.telmelia.voice.pushtoken.data.VoicePushTokenOperation(client, SupervisorCoroutineScope.INSTANCE, 0),
                    new com.telmelia.voice.pushtoken.data.VoicePushTokenOperation(client, SupervisorCoroutineScope.INSTANCE, 1),
                    deviceId());
        }
        return voicePushTokenRepository;
    }

    /** Empties the GraphQL client's cache (as the logout wipe does). */
    public com.telmelia.GraphQLCacheCleaner graphQLCacheCleaner() {
        return new com.telmelia.GraphQLCacheCleaner(apolloClient());
    }

    /** Runs a Ktor service's calls at [baseUrl], each answer as a NetworkResult. */
    private KtorfitConverterHelper ktorfitConverterHelper(String baseUrl) {
        Ktorfit ktorfit = new Ktorfit.Builder()
                .baseUrl(baseUrl, true)
                .httpClient(httpClient())
                .converterFactories(new NetworkResultConverterFactory())
                .build();
        return new KtorfitConverterHelper(ktorfit);
    }

    /** The account API's calls (account, members, phone numbers, alerts...) at the account service. */
    public synchronized AccountRemoteDataSourceImpl accountRemoteDataSource() {
        if (accountRemoteDataSource == null) {
            accountRemoteDataSource = new AccountRemoteDataSourceImpl(
                    new _AccountServiceImpl(ACCOUNT_SERVICE_URL, httpClient(), ktorfitConverterHelper(ACCOUNT_SERVICE_URL)),
                    socketEventQueue(), socketClient());
        }
        return accountRemoteDataSource;
    }

    /** The communication API's calls (conversations, activities, messages) at the communication service; one for the whole program. */
    public synchronized CommunicationServiceImpl communicationService() {
        if (communicationService == null) {
            communicationService = new CommunicationServiceImpl(
                    COMMUNICATION_SERVICE_URL, httpClient(), ktorfitConverterHelper(COMMUNICATION_SERVICE_URL));
        }
        return communicationService;
    }

    /**
     * The API client of an endpoint's service, as the remote data sources ask for it on each
     * request: the one the graph built for that service.
     */
    public Object apiClient(unnamed.ServiceInfo2 service) {
        if (service.equals(endpoints.getCommunication())) {
            return communicationService();
        }
        if (service.equals(endpoints.getVoice())) {
            return voiceService();
        }
        throw new IllegalArgumentException("No API client for " + service);
    }

    /** The voice service's API client (rooms, participants, the voice token); one for the whole program. */
    public synchronized VoiceServiceImpl voiceService() {
        if (voiceService == null) {
            voiceService = new VoiceServiceImpl(VOICE_SERVICE_URL, httpClient(), ktorfitConverterHelper(VOICE_SERVICE_URL));
        }
        return voiceService;
    }

    /** The shared HTTP engine (AppModule's): OkHttp, retrying on connection failure; the image loader's client runs on it. */
    public synchronized HttpClientEngine httpClientEngine() {
        if (httpClientEngine == null) {
            httpClientEngine = OkHttp.INSTANCE.create(config -> {
                config.config(builder -> {
                    builder.retryOnConnectionFailure(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
        return httpClientEngine;
    }

    /** The gif API's base URL: ServiceLocator3 gives GifServiceImpl this fixed URL and the Klipy client. */
    final String GIF_SERVICE_URL = ApiPathBuilder.local("https://api.klipy.com/");

    /** The gif API (Klipy) over its own client (no session token); one for the whole program. */
    public synchronized unnamed.GifService gifService() {
        if (gifService == null) {
            HttpClient client = KlipyHttpClientKt.createKlipyHttpClient(OkHttp.INSTANCE.create(config -> Unit.INSTANCE));
            gifService = new com.telmelia.network.ktor.service.GifServiceImpl(GIF_SERVICE_URL, client, new KtorfitConverterHelper(
                    new Ktorfit.Builder().baseUrl(GIF_SERVICE_URL, true).httpClient(client).converterFactories(new NetworkResultConverterFactory()).build()));
        }
        return gifService;
    }

    /** The featured and searched gifs of the gif API. */
    public unnamed.GifRepository gifRepository() {
        return new com.telmelia.data.implementation.repository.GifRepositoryImpl(new unnamed.GifRemoteDataSource(gifService()));
    }

    /** The contact API's calls at the contact service; the contact search goes to the search service. One for the whole program. */
    public synchronized ContactRemoteDataSourceImpl contactRemoteDataSource() {
        if (contactRemoteDataSource == null) {
            contactRemoteDataSource = new ContactRemoteDataSourceImpl(
                    new ContactServiceImpl(CONTACT_SERVICE_URL, httpClient(), ktorfitConverterHelper(CONTACT_SERVICE_URL)),
                    new SearchServiceImpl(SEARCH_SERVICE_URL, httpClient(), ktorfitConverterHelper(SEARCH_SERVICE_URL)),
                    Clock.System.INSTANCE, socketEventQueue(), socketClient());
        }
        return contactRemoteDataSource;
    }

    /**
     * The communication API's calls as the communication repository makes them, at the
     * communication service; built once, it subscribes to the service's socket events, which it
     * queues for the socket event processor.
     */
    public synchronized CommunicationRemoteDataSourceImpl communicationRemoteDataSource() {
        if (communicationRemoteDataSource == null) {
            communicationRemoteDataSource = new CommunicationRemoteDataSourceImpl(endpoints, this::apiClient,
                    socketEventQueue(), socketClient());
        }
        return communicationRemoteDataSource;
    }

    /** The socket events the data sources decoded, on their way to the socket event processor; one for the program. */
    public synchronized com.telmelia.common.coroutine.QueueProcessor socketEventQueue() {
        if (socketEventQueue == null) {
            socketEventQueue = new com.telmelia.common.coroutine.QueueProcessor(SupervisorCoroutineScope.INSTANCE,
                    kotlinx.coroutines.Dispatchers.getDefault());
        }
        return socketEventQueue;
    }

    /** Runs the queued socket events' handlers in order, writing to the local stores; one for the program. */
    public synchronized com.telmelia.data.implementation.socket.SocketEventBatchProcessor socketEventBatchProcessor() {
        if (socketEventBatchProcessor == null) {
            socketEventBatchProcessor = new com.telmelia.data.implementation.socket.SocketEventBatchProcessor(
                    SupervisorCoroutineScope.INSTANCE, socketEventQueue(), new unnamed.TransactionQueryExecutor(databaseProvider()),
                    featureStatusProvider(), accountLocalDataSource(),
                    (CommunicationLocalDataSourceImpl) communicationLocalDataSource(),
                    (com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl) contactLocalDataSource(),
                    new ApiLocalDataSourceImpl(databaseProvider()), billingLocalDataSource(), callLocalDataSource(),
                    voiceRepository());
        }
        return socketEventBatchProcessor;
    }

    /** Started once by the start-up: the socket events reach the local stores through the processor. */
    /** The API service's socket listeners (registration profile updates and deletes); registered once. */
    public synchronized unnamed.SocketConnectionManager apiSocketConnectionManager() {
        if (apiSocketConnectionManager == null) {
            apiSocketConnectionManager = new unnamed.SocketConnectionManager(endpoints,
                    new ApiServiceImpl(API_SERVICE_URL, httpClient(), ktorfitConverterHelper(API_SERVICE_URL)),
                    socketEventQueue(), socketClient());
        }
        return apiSocketConnectionManager;
    }

    /** The billing service's socket listener (subscription updates); registered once. */
    public synchronized unnamed.SocketRoutesInstaller billingSocketRoutesInstaller() {
        if (billingSocketRoutesInstaller == null) {
            billingSocketRoutesInstaller = new unnamed.SocketRoutesInstaller(endpoints,
                    new BillingServiceImpl(BILLING_SERVICE_URL, httpClient(), ktorfitConverterHelper(BILLING_SERVICE_URL)),
                    socketEventQueue(), socketClient());
        }
        return billingSocketRoutesInstaller;
    }

    public unnamed.StartObservingSocketEventsUseCase startObservingSocketEventsUseCase() {
        // The data sources that subscribe to their services' socket events when built.
        communicationRemoteDataSource();
        accountRemoteDataSource();
        contactRemoteDataSource();
        voiceParticipantRemoteDataSource();
        apiSocketConnectionManager();
        billingSocketRoutesInstaller();
        return new unnamed.StartObservingSocketEventsUseCase(socketEventBatchProcessor());
    }

    /** The sync state rows in the database; one for the whole program. */
    public synchronized SyncLocalDataSourceImpl syncLocalDataSource() {
        if (syncLocalDataSource == null) {
            syncLocalDataSource = new SyncLocalDataSourceImpl(databaseProvider());
        }
        return syncLocalDataSource;
    }

    /** The account, its phone numbers, members and alerts: server and local store; one for the whole program. */
    public synchronized AccountRepository accountRepository() {
        if (accountRepository == null) {
            accountRepository = new AccountRepositoryImpl(
                    accountRemoteDataSource(), accountLocalDataSource(), syncLocalDataSource(),
                    SupervisorCoroutineScope.INSTANCE, Clock.System.INSTANCE);
        }
        return accountRepository;
    }

    /** The storage service's base URL: ServiceLocator3 maps the calls endpoint to StorageServiceImpl. */
    final String STORAGE_SERVICE_URL = ApiPathBuilder.INSTANCE.build(endpoints.getCalls());

    private com.telmelia.data.implementation.repository.StorageUploader storageUploader;

    /** File uploads (POST resource/{type}) at the storage service; one for the whole program. */
    public synchronized com.telmelia.data.implementation.repository.StorageUploader storageUploader() {
        if (storageUploader == null) {
            storageUploader = new com.telmelia.data.implementation.repository.StorageUploader(new unnamed.KtorStorageRemoteDataSource(
                    new com.telmelia.network.ktor.service.StorageServiceImpl(STORAGE_SERVICE_URL, httpClient(), ktorfitConverterHelper(STORAGE_SERVICE_URL))));
        }
        return storageUploader;
    }

    /** Contacts, their items, notes, templates and settings: server and local store; one for the whole program. */
    public synchronized ContactRepositoryImpl contactRepository() {
        if (contactRepository == null) {
            contactRepository = new ContactRepositoryImpl(
                    contactRemoteDataSource(), contactLocalDataSource(), new CoroutineDispatchers(), Clock.System.INSTANCE);
        }
        return contactRepository;
    }

    /**
     * Conversations, threads, snippets, reactions and call labels: server first, then the local
     * store; one for the whole program.
     */
    public synchronized CommunicationRepositoryImpl communicationRepository() {
        if (communicationRepository == null) {
            communicationRepository = new CommunicationRepositoryImpl(
                    communicationRemoteDataSource(), communicationLocalDataSource(),
                    (CommunicationLocalDataSourceImpl) communicationLocalDataSource(), syncLocalDataSource(), Clock.System.INSTANCE,
                    SupervisorCoroutineScope.INSTANCE);
        }
        return communicationRepository;
    }

    /** The subscription and capabilities: the billing service and the local store. */
    public synchronized BillingRepositoryImpl billingRepository() {
        if (billingRepository == null) {
            billingRepository = new BillingRepositoryImpl(
                    new BillingServiceImpl(BILLING_SERVICE_URL, httpClient(), ktorfitConverterHelper(BILLING_SERVICE_URL)),
                    billingLocalDataSource());
        }
        return billingRepository;
    }

    /** The registration profile and toll-free number registrations: the API service and the local store; one for the whole program. */
    public synchronized RegistrationRepository registrationRepository() {
        if (registrationRepository == null) {
            registrationRepository = new RegistrationRepository(
                    new ApiLocalDataSourceImpl(databaseProvider()),
                    new ApiRemoteDataSourceImpl(
                            new ApiServiceImpl(API_SERVICE_URL, httpClient(), ktorfitConverterHelper(API_SERVICE_URL)),
                            API_SERVICE_URL));
        }
        return registrationRepository;
    }

    /** The messaging service's calls (AI reply suggestions); one for the whole program. */
    public synchronized com.telmelia.data.implementation.repository.MessagingRepositoryImpl messagingRepository() {
        if (messagingRepository == null) {
            messagingRepository = new com.telmelia.data.implementation.repository.MessagingRepositoryImpl(
                    new com.telmelia.network.ktor.service.MessagingServiceImpl(MESSAGING_SERVICE_URL, httpClient(), ktorfitConverterHelper(MESSAGING_SERVICE_URL)));
        }
        return messagingRepository;
    }

    /** The rooms of calls and their participants in the database, with each call's live state in memory; one for the whole program. */
    public synchronized CallLocalDataSourceImpl callLocalDataSource() {
        if (callLocalDataSource == null) {
            callLocalDataSource = new CallLocalDataSourceImpl(databaseProvider());
        }
        return callLocalDataSource;
    }

    /** The voice API's calls (rooms, participants, the voice token) at the voice service; one for the whole program. */
    public synchronized VoiceParticipantRemoteDataSource voiceParticipantRemoteDataSource() {
        if (voiceParticipantRemoteDataSource == null) {
            voiceParticipantRemoteDataSource = new VoiceParticipantRemoteDataSource(
                    endpoints, this::apiClient, socketEventQueue(), socketClient());
        }
        return voiceParticipantRemoteDataSource;
    }

    /** The voice access token kept in the user DataStore. */
    public TwilioLocalDataSourceImpl twilioLocalDataSource() {
        return new TwilioLocalDataSourceImpl(DataStores.getUserDataStore(application));
    }

    /** The subscription details MainViewModel shows: the stored subscription, the billing flags and the user's member row. */
    public ObserveSelectedPhoneNumberUseCase observeSelectedPhoneNumberUseCase() {
        return new ObserveSelectedPhoneNumberUseCase(accountRepository());
    }

    public ObserveAccountUseCase observeAccountUseCase() {
        return new ObserveAccountUseCase(accountRepository());
    }

    /** Saves the edited account (profile settings): PUT account, then the answer is stored. */
    public UpdateAccountUseCase updateAccountUseCase() {
        return new UpdateAccountUseCase((AccountRepositoryImpl) accountRepository());
    }

    /** The profile photo: the picked file goes to the storage service, its address onto the account. */
    public com.telmelia.domain.implementation.workspace.usecase.UploadAccountPhotoUseCase uploadAccountPhotoUseCase() {
        return new com.telmelia.domain.implementation.workspace.usecase.UploadAccountPhotoUseCase(
                new com.telmelia.domain.implementation.device.usecase.UploadFileFromUriUseCase(
                        new com.telmelia.data.implementation.util.FileManagerImpl(application, new unnamed.CoroutineDispatchers(), new unnamed.ContextHolder(application)),
                        new com.telmelia.domain.implementation.legacy.UploadFileUseCaseImpl(storageUploader())),
                (AccountRepositoryImpl) accountRepository());
    }

    public ObserveSubscriptionDetailsUseCase observeSubscriptionDetailsUseCase() {
        return new ObserveSubscriptionDetailsUseCase(billingRepository(), accountRepository(), Clock.System.INSTANCE);
    }

    /**
     * Logs the user out at the user's request: the current workspace's universal logout and
     * post-logout steps (openPhoneAuth()), then the stored session cleared.
     */
    public LogoutUseCase logoutUseCase() {
        return new LogoutUseCase(openPhoneAuth());
    }

    /** The Ada support chat's handle and meta fields, from the stored account, subscription and registration. */
    public com.telmelia.domain.implementation.account.GetAdaSupportMetaFieldsUseCase getAdaSupportMetaFieldsUseCase() {
        return new com.telmelia.domain.implementation.account.GetAdaSupportMetaFieldsUseCase(
                (AccountRepositoryImpl) accountRepository(), billingRepository(), registrationRepository());
    }

    /**
     * The steps after a logout: push and voice tokens unregistered, active calls left, the local
     * data and the GraphQL cache wiped (a workspace's logout runs it through auth0LogoutAction()).
     */
    public com.telmelia.domain.implementation.legacy.PostLogoutUseCase postLogoutUseCase() {
        return new com.telmelia.domain.implementation.legacy.PostLogoutUseCase(unregisterPushTokenUseCase(),
                new ObserveActiveCallsUseCase(voipProvider()), unregisterVoiceTokenUseCase(), voicePushTokenRepository(),
                new com.telmelia.domain.implementation.trust.usecase.DeletePushTokenUseCase(
                        new PlayServicesContext(GoogleApiAvailability.getInstance(), application), firebaseTokenRepository()),
                clearLocalDataUseCase(), graphQLCacheCleaner(), notificationRepository(), () -> workManager(),
                leaveCallUseCase());
    }

    /** Strings and other resources, read from the activity in front when there is one. */
    public synchronized ResourceHelper resourceHelper() {
        if (resourceHelper == null) {
            resourceHelper = new ResourceHelper(application.getResourcesContext());
        }
        return resourceHelper;
    }

    /** The app's relative date formatter; the start-up hands it to DateWrapperHolder. */
    public synchronized RelativeDateFormatting relativeDateFormatter() {
        if (relativeDateFormatter == null) {
            relativeDateFormatter = new RelativeDateFormatter2(resourceHelper());
        }
        return relativeDateFormatter;
    }

    /**
     * The splash screen's state: the start-up's cache preload sets its pending status FINISHED and
     * the main screen keeps the system splash up until then. One for the whole program.
     */
    public synchronized SplashViewModel splashViewModel() {
        if (splashViewModel == null) {
            splashViewModel = new SplashViewModel();
        }
        return splashViewModel;
    }

    /** The device's internet status, from the connectivity callbacks; one for the whole program. */
    public synchronized AndroidInternetStatusProvider internetStatusProvider() {
        if (internetStatusProvider == null) {
            internetStatusProvider = new AndroidInternetStatusProvider(
                    application, application.getSystemService(ConnectivityManager.class));
        }
        return internetStatusProvider;
    }

    /** The internet status the global banner's offline section follows. */
    public ObserveInternetStatusUseCase observeInternetStatusUseCase() {
        return new ObserveInternetStatusUseCase(internetStatusProvider());
    }

    /** The dismissed custom banners, kept in the banners DataStore. */
    public BannerDataSource bannerDataSource() {
        return new BannerDataSource(new BannerLocalDataSourceImpl(DataStores.getBannersDataStore(application)));
    }

    public ObserveCustomBannerStatusUseCase observeCustomBannerStatusUseCase() {
        return new ObserveCustomBannerStatusUseCase(bannerDataSource());
    }

    public DismissBannerUseCase dismissBannerUseCase() {
        return new DismissBannerUseCase(bannerDataSource());
    }

    /** Whether Play Services are usable on this device, for the global banner's warning. */
    public GooglePlayServicesAvailabilityCheckUseCase googlePlayServicesAvailabilityCheckUseCase() {
        return new GooglePlayServicesAvailabilityCheckUseCase(GoogleApiAvailability.getInstance(), application);
    }

    /** Clears a conversation's notifications and channels (the ids the push presenter stored). */
    public RemoveNotificationsUseCase removeNotificationsUseCase() {
        return new RemoveNotificationsUseCase(NotificationIdStore.INSTANCE, NotificationManagerCompat.from(application));
    }

    /** Pages one conversation's activities from the server into the local store (SyncConversationActivitiesWorker). */
    public com.telmelia.domain.api.inbox.usecase.SyncConversationActivitiesUseCase syncConversationActivitiesUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.SyncConversationActivitiesUseCase(
                communicationRepository(), new SyncLocalDataSource(syncLocalDataSource()));
    }

    /**
     * Pages a phone number's or team's conversations into the local store; later syncs then sync
     * each changed conversation's activities in the background.
     */
    public com.telmelia.domain.api.inbox.usecase.SyncConversationsUseCase syncConversationsUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.SyncConversationsUseCase(
                new SyncLocalDataSource(syncLocalDataSource()), Clock.System.INSTANCE, communicationRepository(),
                SupervisorCoroutineScope.INSTANCE, syncConversationActivitiesUseCase());
    }

    /** Sends a stored outgoing message (PushSendActivityWorker): its local files uploaded, posted, and marked failed when refused; the outcome told on eventChannels(). */
    public com.telmelia.domain.implementation.legacy.SendActivityUseCaseImpl sendActivityUseCase() {
        return new com.telmelia.domain.implementation.legacy.SendActivityUseCaseImpl(communicationRepository(), storageUploader(),
                eventChannels(), new unnamed.UriUtils());
    }

    /** Resolves an activity's internal thread (the thread screen's resolve button): server, then the stored activity's resolvedAt. */
    public com.telmelia.domain.implementation.inbox.usecase.ResolveThreadUseCase resolveThreadUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.ResolveThreadUseCase(communicationRepository());
    }

    /** Reopens a resolved thread. */
    public com.telmelia.domain.implementation.inbox.usecase.UnresolveThreadUseCase unresolveThreadUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.UnresolveThreadUseCase(communicationRepository());
    }

    /** What became of sent messages and thread comments; one for the whole program. */
    public synchronized unnamed.EventChannels eventChannels() {
        if (eventChannels == null) {
            eventChannels = new unnamed.EventChannels();
        }
        return eventChannels;
    }

    /** Saves a comment written in a thread (stored pending) before SendThreadCommentUseCase posts it. */
    public com.telmelia.domain.implementation.inbox.usecase.SaveThreadCommentUseCase saveThreadCommentUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.SaveThreadCommentUseCase(communicationRepository());
    }

    /** Posts a saved thread comment (its status pending, then completed or failed) and reports it on eventChannels. */
    public com.telmelia.domain.implementation.inbox.usecase.SendThreadCommentUseCase sendThreadCommentUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.SendThreadCommentUseCase(communicationRepository(), eventChannels());
    }

    /** The alert sync (SyncAlertsWorker): alert pages with their activities, and the sync marker. */
    public SyncAlertsUseCase syncAlertsUseCase() {
        return new SyncAlertsUseCase(new SyncLocalDataSource(syncLocalDataSource()), Clock.System.INSTANCE,
                (AccountRepositoryImpl) accountRepository(), communicationRepository());
    }

    /** The scheduled message sync of one phone number (SyncScheduledMessagesWorker). */
    public SyncScheduledMessagesUseCase syncScheduledMessagesUseCase() {
        return new SyncScheduledMessagesUseCase(communicationRepository());
    }

    /**
     * Feature flags (LaunchDarkly). The tree holds no mobile key, so none is given: the client
     * answers every flag with its default. One for the whole program (E2E overrides are set on it).
     */
    public synchronized FeatureStatusProvider featureStatusProvider() {
        if (featureStatusProvider == null) {
            featureStatusProvider = new FeatureStatusProviderImpl(application, "",
                    new AppInfo(Build.VERSION.SDK_INT, deviceId()));
        }
        return featureStatusProvider;
    }

    /** Play's in-app update flow, for the force and flexible update screens. */
    public synchronized PlayStoreInAppUpdateManager playStoreInAppUpdateManager() {
        if (playStoreInAppUpdateManager == null) {
            playStoreInAppUpdateManager = new PlayStoreInAppUpdateManager(
                    AppUpdateManagerFactory.create(application), featureStatusProvider());
        }
        return playStoreInAppUpdateManager;
    }

    /** Receives the permission screens' answers and hands them to the waiting request. One for the program. */
    public synchronized PermissionRequestManager permissionRequestManager() {
        if (permissionRequestManager == null) {
            permissionRequestManager = new PermissionRequestManager();
        }
        return permissionRequestManager;
    }

    /** Asks for runtime permissions and roles through the permission screens. One for the program. */
    public synchronized PermissionRequester permissionRequester() {
        if (permissionRequester == null) {
            permissionRequester = new PermissionRequester(application);
        }
        return permissionRequester;
    }

    /**
     * The calls of the voice layer (live ones by call id, disconnected ones for 30 minutes). One for
     * the whole program: the voip provider, the audio switch manager and the call data source share it.
     */
    public synchronized VoiceStateHolder voiceStateHolder() {
        if (voiceStateHolder == null) {
            voiceStateHolder = new VoiceStateHolder();
        }
        return voiceStateHolder;
    }

    /** Registers and unregisters the voice token with Twilio (FCM channel). One for the program. */
    public synchronized TwilioVoiceTokenRegistry twilioVoiceTokenRegistry() {
        if (twilioVoiceTokenRegistry == null) {
            twilioVoiceTokenRegistry = new TwilioVoiceTokenRegistry();
        }
        return twilioVoiceTokenRegistry;
    }

    /** AudioSwitch, activated while a call of voiceStateHolder() is active. One for the program. */
    public synchronized TwilioAudioSwitchManagerImpl twilioAudioSwitchManager() {
        if (twilioAudioSwitchManager == null) {
            twilioAudioSwitchManager = new TwilioAudioSwitchManagerImpl(new AudioSwitch(application), voiceStateHolder());
        }
        return twilioAudioSwitchManager;
    }

    /** The voice layer's event bus (calls connected, disconnected, ringing...). One for the program. */
    public synchronized VoiceEventsQueue voiceEventsQueue() {
        if (voiceEventsQueue == null) {
            voiceEventsQueue = new VoiceEventsQueue(SupervisorCoroutineScope.INSTANCE);
        }
        return voiceEventsQueue;
    }

    /** What the telecom connections report to the voip provider. One for the program. */
    public synchronized TelecomConnectionEventsQueue telecomConnectionEventsQueue() {
        if (telecomConnectionEventsQueue == null) {
            telecomConnectionEventsQueue = new TelecomConnectionEventsQueue(SupervisorCoroutineScope.INSTANCE);
        }
        return telecomConnectionEventsQueue;
    }

    /** Hands Twilio's call notifications to the voice SDK, each call SID once. One for the program. */
    public synchronized NotificationHandler notificationHandler() {
        if (notificationHandler == null) {
            notificationHandler = new TwilioVoiceImpl(application, SupervisorCoroutineScope.INSTANCE);
        }
        return notificationHandler;
    }

    /** The self-managed phone account and the Telecom/AudioSwitch audio choice. One for the program. */
    public synchronized AndroidTelecomManager androidTelecomManager() {
        if (androidTelecomManager == null) {
            androidTelecomManager = new AndroidTelecomManager(application, twilioAudioSwitchManager());
        }
        return androidTelecomManager;
    }

    /** The voice layer (Twilio calls through Telecom); VoiceConnectionService takes it. One for the program. */
    public synchronized VoipProvider voipProvider() {
        if (voipProvider == null) {
            voipProvider = new TwilioAndroidVoipProvider(notificationHandler(), voiceStateHolder(),
                    androidTelecomManager(), voiceEventsQueue(), telecomConnectionEventsQueue(),
                    callAudioConfigFactory());
        }
        return voipProvider;
    }

    /** The accept-call intent for a pending invite, which a telecom connection's answer opens. */
    public AnswerCallIntentFactory answerCallIntentFactory() {
        return new AnswerCallIntentFactory(application, voiceStateHolder());
    }

    /** Turns the voice events into Telecom calls and connection states. One for the program. */
    public synchronized VoiceObserverProcess voiceObserverProcess() {
        if (voiceObserverProcess == null) {
            voiceObserverProcess = new VoiceObserverProcess(SupervisorCoroutineScope.INSTANCE, voiceEventsQueue(),
                    androidTelecomManager());
        }
        return voiceObserverProcess;
    }

    /**
     * The audio setup of calls (codecs, jitter buffer, ICE), rebuilt from the connection and the
     * remote call preferences. One for the program.
     */
    public synchronized CallAudioConfigFactory callAudioConfigFactory() {
        if (callAudioConfigFactory == null) {
            callAudioConfigFactory = new CallAudioConfigFactory(SupervisorCoroutineScope.INSTANCE,
                    featureStatusProvider(), internetStatusProvider());
        }
        return callAudioConfigFactory;
    }

    /** Whether a call may be placed: emergency handoff, allowed, or refused at the call-waiting cap (keypad). */
    public com.telmelia.domain.implementation.call.usecase.CanPlaceCallUseCase canPlaceCallUseCase() {
        return new com.telmelia.domain.implementation.call.usecase.CanPlaceCallUseCase(featureStatusProvider(),
                voiceStateHolder());
    }

    /** Syncs the next older page of the selected number's call activities under its call filters (Calls tab). */
    public com.telmelia.domain.implementation.inbox.usecase.SyncNextOlderCallActivitiesPageUseCase syncNextOlderCallActivitiesPageUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.SyncNextOlderCallActivitiesPageUseCase(
                featureStatusProvider(), (AccountRepositoryImpl) accountRepository(),
                new SyncLocalDataSource(syncLocalDataSource()), communicationRepository());
    }

    /** Stores the selected call labels as the number's call filters (call label filter sheet). */
    public com.telmelia.domain.implementation.inbox.usecase.SetCallLabelFiltersUseCase setCallLabelFiltersUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.SetCallLabelFiltersUseCase(
                (AccountRepositoryImpl) accountRepository());
    }

    public com.telmelia.domain.api.inbox.usecase.ToggleCallFilterUseCase toggleCallFilterUseCase() {
        return new com.telmelia.domain.implementation.account.ToggleCallFilterUseCaseImpl(
                (AccountRepositoryImpl) accountRepository());
    }

    /** The call rooms: the voice API's requests over the local call store and the stored voice token. One for the program. */
    public synchronized VoiceRepositoryImpl voiceRepository() {
        if (voiceRepository == null) {
            voiceRepository = new VoiceRepositoryImpl(
                    voiceParticipantRemoteDataSource(), callLocalDataSource(), twilioLocalDataSource());
        }
        return voiceRepository;
    }

    /** Leaves a call: the room's connection disconnected on the main thread, the leave reason stored. */
    public com.telmelia.domain.implementation.call.usecase.LeaveCallUseCase leaveCallUseCase() {
        return new com.telmelia.domain.implementation.call.usecase.LeaveCallUseCase(voipProvider(), voiceRepository());
    }

    /** Adds numbers to a room's call through the voice API (the call's add-people sheet). */
    public com.telmelia.domain.implementation.call.usecase.AddParticipantsToCallUseCase addParticipantsToCallUseCase() {
        return new com.telmelia.domain.implementation.call.usecase.AddParticipantsToCallUseCase(voiceRepository());
    }

    /** Transfers a room's call to a number through the voice API (the call's transfer sheet). */
    public com.telmelia.domain.implementation.call.usecase.TransferCallUseCase transferCallUseCase() {
        return new com.telmelia.domain.implementation.call.usecase.TransferCallUseCase(voiceRepository());
    }

    /** Rejects a ringing invite through the voice provider (the incoming call's decline). */
    public unnamed.RejectIncomingCallUseCase rejectIncomingCallUseCase() {
        return new unnamed.RejectIncomingCallUseCase(voipProvider());
    }

    /** The incoming-call notification's reject action. */
    @Override
    public void injectRejectCallReceiver(com.telmelia.feature.notification.receiver.RejectCallReceiver receiver) {
        receiver.rejectIncomingCallUseCase = rejectIncomingCallUseCase();
    }

    /** The call of one room, as the stored room and its live state give it. */
    public ObserveOngoingCallUseCase observeOngoingCallUseCase() {
        return new ObserveOngoingCallUseCase(voiceRepository());
    }

    /** The voice token kept on the device, without asking the voice API (SyncPushTokenWorker). */
    public GetCachedVoiceTokenUseCase getCachedVoiceTokenUseCase() {
        return new GetCachedVoiceTokenUseCase(voiceRepository());
    }

    /**
     * Fetches a new voice token and registers it with Twilio against the device's FCM token
     * (registered FCM token in the FCM-token DataStore); the token is kept once registered.
     */
    public RegisterVoiceTokenUseCase registerVoiceTokenUseCase() {
        return new RegisterVoiceTokenUseCase(
                new PlayServicesContext(GoogleApiAvailability.getInstance(), application),
                voiceRepository(),
                firebaseTokenRepository(),
                twilioVoiceTokenRegistry());
    }

    /** The FCM token from Firebase Messaging, and the one registered, in the FCM-token DataStore. */
    public FirebaseTokenRepositoryImpl firebaseTokenRepository() {
        return new FirebaseTokenRepositoryImpl(
                new FirebaseTokenLocalDataSourceImpl(DataStores.getFcmTokenDataStore(application)),
                new FirebaseTokenRemoteDataSourceImpl(new FirebasePushTokenProvider()));
    }

    /** The kept voice token while it is fresh, else a new one registered (SyncVoiceTokenWorker). */
    public GetOrRefreshVoiceTokenUseCase getOrRefreshVoiceTokenUseCase() {
        return new GetOrRefreshVoiceTokenUseCase(registerVoiceTokenUseCase(), voiceRepository(), Clock.System.INSTANCE);
    }

    /** Unregisters the kept voice token from Twilio for the registered FCM token (at logout). */
    public UnregisterVoiceTokenUseCase unregisterVoiceTokenUseCase() {
        return new UnregisterVoiceTokenUseCase(voiceRepository(), firebaseTokenRepository(), twilioVoiceTokenRegistry());
    }

    /** The device's push registration at the notifications service, the socket restart, the local-notification events. */
    public synchronized NotificationRepositoryImpl notificationRepository() {
        if (notificationRepository == null) {
            notificationRepository = new NotificationRepositoryImpl(new NotificationRemoteDataSourceImpl(endpoints,
                    new NotificationServiceImpl(NOTIFICATION_SERVICE_URL, httpClient(), ktorfitConverterHelper(NOTIFICATION_SERVICE_URL)),
                    socketClient()));
        }
        return notificationRepository;
    }

    /** Registers the FCM token at the notifications service unless it is the one registered (SyncPushTokenWorker). */
    public RegisterPushTokenUseCase registerPushTokenUseCase() {
        return new RegisterPushTokenUseCase(firebaseTokenRepository(), notificationRepository());
    }

    /** Unregisters the registered FCM token from the notifications service (at logout). */
    public UnregisterPushTokenUseCase unregisterPushTokenUseCase() {
        return new UnregisterPushTokenUseCase(firebaseTokenRepository(), notificationRepository());
    }

    /** Forgets the kept voice token. */
    public InvalidateVoiceTokenUseCase invalidateVoiceTokenUseCase() {
        return new InvalidateVoiceTokenUseCase(voiceRepository());
    }

    /**
     * Sends a message typed in a conversation (or a notification's quick reply): stored as a
     * pending activity, then posted through sendActivityUseCase().
     */
    public com.telmelia.domain.api.inbox.usecase.SendMessageUseCase sendMessageUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.SendMessageUseCaseImpl(
                communicationRepository(), accountRepository(), sendActivityUseCase());
    }

    /** Where a stored activity stands in its conversation, to open the conversation scrolled to it. */
    public com.telmelia.domain.implementation.inbox.usecase.GetActivityPositionUseCase getActivityPositionUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.GetActivityPositionUseCase(communicationRepository());
    }

    /** Loads and stores whether the AI agent answers in a conversation, for the conversation screen. */
    public com.telmelia.domain.implementation.inbox.usecase.FetchConversationAgentStatusUseCase fetchConversationAgentStatusUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.FetchConversationAgentStatusUseCase(communicationRepository());
    }

    /** Schedules a message of the selected number (the schedule dialog); the server's answer is stored. */
    public com.telmelia.domain.implementation.inbox.usecase.ScheduleMessageUseCase scheduleMessageUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.ScheduleMessageUseCase(
                accountRepository(), communicationRepository(), Clock.System.INSTANCE);
    }

    /** Sends a stored scheduled message now (the scheduled message list's "send now"). */
    public com.telmelia.domain.implementation.inbox.usecase.SendScheduledMessageUseCaseImpl sendScheduledMessageUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.SendScheduledMessageUseCaseImpl(
                communicationRepository(), Clock.System.INSTANCE);
    }

    /** Keeps the text and attachments typed in a conversation as its draft, or drops the draft once empty. */
    public com.telmelia.domain.implementation.inbox.usecase.SaveOrDeleteActivityDraftUseCase saveOrDeleteActivityDraftUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.SaveOrDeleteActivityDraftUseCase(
                communicationRepository(), Clock.System.INSTANCE);
    }

    /**
     * The signed-in workspaces (user, organisation, tokens), kept in the settings DataStore, which
     * serves as both its plain and its secure store. On its first run the store takes in the
     * account of the stored session (WorkspaceInitializer). One for the whole program.
     */
    public synchronized com.telmelia.identity.workspace.WorkspaceManager workspaceManager() {
        if (workspaceManager == null) {
            com.russhwolf.settings.datastore.DataStoreSettings settings =
                    new com.russhwolf.settings.datastore.DataStoreSettings(DataStores.getSettingsDataStore(application));
            workspaceManager = new com.telmelia.identity.workspace.WorkspaceManager(
                    new com.telmelia.identity.workspace.WorkspaceStorage(settings, settings),
                    com.telmelia.di.kotlininject.WorkspaceInitializerKt.workspaceInitializer(accountLocalDataSource(), application));
        }
        return workspaceManager;
    }

    /** Drops a new conversation's local draft when it is left empty. */
    public com.telmelia.domain.implementation.inbox.usecase.DeleteDraftConversationUseCase deleteDraftConversationUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.DeleteDraftConversationUseCase(communicationRepository());
    }

    /** Tells the server that the user is active, typing, away or gone in a conversation of a shared inbox. */
    public com.telmelia.domain.implementation.inbox.usecase.UpdateConversationParticipantStatusUseCase updateConversationParticipantStatusUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.UpdateConversationParticipantStatusUseCase(
                accountRepository(), communicationRepository());
    }

    /**
     * The worker factory handed to WorkManager: each sync worker is built by its SyncWorkerFactory
     * or, for the templates, toll-free registrations and voice token workers, its WorkerFactory2,
     * found by the worker's class name. One for the graph.
     */
    public synchronized androidx.work.WorkerFactory workerFactory() {
        if (workerFactory == null) {
            // In the order of SyncWorkerFactory's class ids.
            Class<?>[] workers = {
                    com.telmelia.feature.sync.ConversationActionWorker.class, com.telmelia.feature.sync.PruneSyncedDeviceContactsWorker.class,
                    com.telmelia.feature.sync.PushAddReactionWorker.class, com.telmelia.feature.sync.PushContactItemWorker.class,
                    com.telmelia.feature.sync.PushContactWorker.class, com.telmelia.feature.sync.PushDeleteReactionWorker.class,
                    com.telmelia.feature.sync.PushFeedbackWorker.class, com.telmelia.feature.sync.PushSendActivityWorker.class,
                    com.telmelia.feature.sync.SocketReconnectionWorker.class, com.telmelia.feature.sync.SyncAccountWorker.class,
                    com.telmelia.feature.sync.SyncAlertsWorker.class, com.telmelia.feature.sync.SyncBlockedNumbersWorker.class,
                    com.telmelia.feature.sync.SyncCapabilitiesWorker.class, com.telmelia.feature.sync.SyncContactSettingsWorker.class,
                    com.telmelia.feature.sync.SyncContactWorker.class, com.telmelia.feature.sync.SyncContactsWorker.class,
                    com.telmelia.feature.sync.SyncConversationActivitiesWorker.class, com.telmelia.feature.sync.SyncDeviceContactsWorker.class,
                    com.telmelia.feature.sync.SyncGroupsWorker.class, com.telmelia.feature.sync.SyncOrchestratorWorker.class,
                    com.telmelia.feature.sync.SyncPhoneNumberDataWorker.class, com.telmelia.feature.sync.SyncPhoneNumbersUnreadCountWorker.class,
                    com.telmelia.feature.sync.SyncPushTokenWorker.class, com.telmelia.feature.sync.SyncRegistrationProfileWorker.class,
                    com.telmelia.feature.sync.SyncScheduledMessagesWorker.class, com.telmelia.feature.sync.SyncSelectedPhoneNumberConversationsWorker.class,
                    com.telmelia.feature.sync.SyncSelectedPhoneNumberLabelsWorker.class, com.telmelia.feature.sync.SyncSubscriptionWorker.class,
                    com.telmelia.feature.sync.SyncSystemUsersWorker.class, com.telmelia.feature.sync.SyncTeamsConversationsWorker.class,
            };
            java.util.Map<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>> creators =
                    new java.util.HashMap<>();
            for (int i = 0; i < workers.length; i++) {
                int classId = i;
                creators.put(workers[i].getName(), () -> new unnamed.SyncWorkerFactory(SyncWorkerDependencies.forClassId(this, classId), classId));
            }
            // In the order of WorkerFactory2's worker types.
            Class<?>[] workers2 = {
                    com.telmelia.feature.sync.SyncTemplatesWorker.class,
                    com.telmelia.feature.sync.SyncTollFreeNumberRegistrationsWorker.class,
                    com.telmelia.feature.sync.SyncVoiceTokenWorker.class,
            };
            for (int i = 0; i < workers2.length; i++) {
                int workerType = i;
                creators.put(workers2[i].getName(), () -> new unnamed.WorkerFactory2(this, workerType));
            }
            androidx.work.DelegatingWorkerFactory factory = new androidx.work.DelegatingWorkerFactory();
            factory.addFactory(androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(creators));
            workerFactory = factory;
        }
        return workerFactory;
    }

    /**
     * The application's WorkManager, set up on first use with the graph's worker factory (the
     * manifest starts no WorkManager of its own). One for the program: one an earlier Application
     * of this process set up (as each Robolectric test makes its own) is taken as it is.
     */
    public synchronized WorkManager workManager() {
        if (workManager == null) {
            if (!WorkManager.isInitialized()) WorkManager.initialize(application,
                    new Configuration.Builder().setWorkerFactory(workerFactory()).build());
            workManager = WorkManager.getInstance(application);
        }
        return workManager;
    }

    /**
     * Schedules the sync workers on workManager() (read on first use); a sync waits
     * while voipProvider() reports an active call. One for the program.
     */
    public synchronized SyncRemoteManager syncRemoteManager() {
        if (syncRemoteManager == null) {
            syncRemoteManager = new SyncRemoteManager(() -> workManager(),
                    new ObserveActiveCallsUseCase(voipProvider()), SupervisorCoroutineScope.INSTANCE);
        }
        return syncRemoteManager;
    }

    /** The call-quality feedback requests the main screen shows. One for the program. */
    public synchronized ChannelFlowHolder callQualityFeedbackRequests() {
        if (callQualityFeedbackRequests == null) {
            callQualityFeedbackRequests = new ChannelFlowHolder();
        }
        return callQualityFeedbackRequests;
    }

    /** Stores a call's VoIP status and, when given, why the user left. */
    public UpdateVoipCallStatusUseCase updateVoipCallStatusUseCase() {
        return new UpdateVoipCallStatusUseCase(voiceRepository());
    }

    /** Reloads a call's room and participants from the voice API into the local call store. */
    public SyncCallRoomUseCase syncCallRoomUseCase() {
        return new SyncCallRoomUseCase(voiceRepository());
    }

    /** Stores the room of an incoming call invite (the caller connected, this device ringing). */
    public CreateCallRoomForIncomingCallUseCase createCallRoomForIncomingCallUseCase() {
        return new CreateCallRoomForIncomingCallUseCase(voiceRepository());
    }

    /** The conversation of a phone number with the given participants, stored or from the server. */
    public com.telmelia.domain.implementation.inbox.usecase.FindConversationUseCase findConversationUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.FindConversationUseCase(
                (AccountRepositoryImpl) accountRepository(), communicationRepository());
    }

    /** Saves a local conversation draft and reads it back. */
    public com.telmelia.domain.implementation.inbox.usecase.SaveConversationDraftUseCase saveConversationDraftUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.SaveConversationDraftUseCase(
                communicationRepository(), Clock.System.INSTANCE);
    }

    /** Opens the conversation from one number to the given numbers, or saves a draft for them. */
    public com.telmelia.domain.implementation.inbox.usecase.StartPhoneConversationUseCase startPhoneConversationUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.StartPhoneConversationUseCase(
                findConversationUseCase(), (AccountRepositoryImpl) accountRepository(), saveConversationDraftUseCase());
    }

    /** Opens the team conversation of the user's direct number with the given members, or saves a draft for them. */
    public com.telmelia.domain.implementation.inbox.usecase.StartTeamConversationUseCase startTeamConversationUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.StartTeamConversationUseCase(
                findConversationUseCase(), (AccountRepositoryImpl) accountRepository(), saveConversationDraftUseCase());
    }

    /** The server's search of the conversations' messages (ConversationSearchViewModel's deep search). */
    public com.telmelia.domain.implementation.inbox.usecase.DeepConversationsSearchUseCase deepConversationsSearchUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.DeepConversationsSearchUseCase(communicationRepository());
    }

    /** The contacts (server) and stored members matching a phrase (ConversationSearchViewModel's people rows). */
    public com.telmelia.domain.implementation.workspace.usecase.SearchContactsAndMembersUseCase searchContactsAndMembersUseCase() {
        return new com.telmelia.domain.implementation.workspace.usecase.SearchContactsAndMembersUseCase(
                (AccountRepositoryImpl) accountRepository(), contactRepository());
    }

    /** The local search of the stored conversations, one page at a time (ConversationSearchViewModel's paged search). */
    public unnamed.SearchConversationsUseCaseImpl searchConversationsUseCase() {
        return new unnamed.SearchConversationsUseCaseImpl(communicationRepository());
    }

    /**
     * The multiplatform settings (SharedPreferences "openphone_multiplatform_settings"): conversation
     * drafts, home filters, the signup ping flag. One for the whole program.
     */
    public synchronized unnamed.ServiceHolder2 multiplatformSettings() {
        if (multiplatformSettings == null) {
            multiplatformSettings = new unnamed.ServiceHolder2(new unnamed.PreferenceStore(
                    application.getSharedPreferences("openphone_multiplatform_settings", android.content.Context.MODE_PRIVATE)));
        }
        return multiplatformSettings;
    }

    /**
     * Started by the start-up: once a workspace stands, pings the REST API's workspace/ping (the
     * sign-up's IPv4) once per install, marked in the multiplatform settings. The base URL is
     * the REST API's root, as the sign-in service's.
     */
    public com.telmelia.account.SignupIpv4Recorder signupIpv4Recorder() {
        return new com.telmelia.account.SignupIpv4Recorder(httpClient(), LOGIN_SERVICE_URL, multiplatformSettings(),
                SupervisorCoroutineScope.INSTANCE, workspaceManager());
    }

    /** The home filters of each phone number, kept in the multiplatform settings. */
    public synchronized unnamed.FilterPreferences filterPreferences() {
        if (filterPreferences == null) {
            filterPreferences = new unnamed.FilterPreferences(multiplatformSettings());
        }
        return filterPreferences;
    }

    /**
     * The local wipe (settings menu, logout): the database, the contacts settings, the registered
     * FCM token, the preferences DataStore, the user DataStore (the second of the app/user pair;
     * the app DataStore with the device id is kept), the tooltip flags, then the recent searches,
     * the multiplatform settings and the conversation drafts.
     */
    public com.telmelia.domain.implementation.legacy.ClearLocalDataUseCase clearLocalDataUseCase() {
        return new com.telmelia.domain.implementation.legacy.ClearLocalDataUseCase(
                new com.telmelia.domain.implementation.legacy.ClearDatabaseUseCase(new DatabaseClearer(new ContextHolder(application))),
                new unnamed.RoomDataSourceAdapter(new com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl(
                        DataStores.getContactsDataStore(application))),
                firebaseTokenRepository(),
                DataStores.getPreferencesDataStore(application),
                new unnamed.DataStorePair(DataStores.getAppDataStore(application), DataStores.getUserDataStore(application)),
                new unnamed.TaskRepository(new com.telmelia.storage.room.datasource.TooltipLocalDataSourceImpl(
                        DataStores.getTooltipsDataStore(application))),
                new com.telmelia.di.domain.ClearRecentSearches(application)::invoke,
                new com.telmelia.di.domain.ClearAllPreferences(multiplatformSettings())::invoke,
                // ConversationDraftsStorage.deleteAll() comes here once the drafts store is in the
                // build; until then no draft is written, and the drafts' keys go with the
                // multiplatform settings above.
                continuation -> kotlin.Unit.INSTANCE);
    }

    /** Marks one conversation read or unread (the notification actions). */
    public com.telmelia.domain.implementation.inbox.usecase.SetConversationIsReadUseCase setConversationIsReadUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.SetConversationIsReadUseCase(communicationRepository());
    }

    /** Blocks a number (the settings' and a conversation's block action): posted to the blocklist, the answered entry stored. */
    public com.telmelia.domain.implementation.inbox.usecase.BlockPhoneNumberUseCase blockPhoneNumberUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.BlockPhoneNumberUseCase((AccountRepositoryImpl) accountRepository());
    }

    /** Marks a stored conversation read when it has unread messages, unread otherwise (the inbox's read toggle). */
    public com.telmelia.domain.implementation.inbox.usecase.ToggleConversationIsReadUseCase toggleConversationIsReadUseCase() {
        return new com.telmelia.domain.implementation.inbox.usecase.ToggleConversationIsReadUseCase(
                communicationRepository(), setConversationIsReadUseCase());
    }

    /** Unblocks a conversation's senders: their blocklist entries removed on the server and locally. */
    public com.telmelia.domain.implementation.workspace.usecase.UnblockConversationSenderUseCaseImpl unblockConversationSenderUseCase() {
        return new com.telmelia.domain.implementation.workspace.usecase.UnblockConversationSenderUseCaseImpl(
                (AccountRepositoryImpl) accountRepository());
    }

    /** The stored contacts of every device (the device contacts sync's all-devices query). */
    public unnamed.ObserveAllDeviceContactUseCase observeAllDeviceContactUseCase() {
        return new unnamed.ObserveAllDeviceContactUseCase(contactRepository());
    }

    /** The stored snippets matching a search, in the chosen order; watching them fetches the server's (the snippet list). */
    public unnamed.ObserveSnippetsUseCase observeSnippetsUseCase() {
        return new unnamed.ObserveSnippetsUseCase(communicationRepository());
    }

    private unnamed.JsonDecoder2 notificationSerializer;

    /** Reads the push payload that a notification's actions carry in their intents. */
    public synchronized unnamed.JsonDecoder2 notificationSerializer() {
        if (notificationSerializer == null) {
            notificationSerializer = new unnamed.JsonDecoder2();
        }
        return notificationSerializer;
    }

    /** The message notification's "mark as read" action. */
    @Override
    public void injectMarkAsReadReceiver(com.telmelia.feature.notification.receiver.MarkAsReadReceiver receiver) {
        receiver.notificationManager =
                (android.app.NotificationManager) application.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        receiver.setConversationIsReadUseCase = setConversationIsReadUseCase();
        receiver.recordNotificationEngagementUseCase = unnamed.MentionUseCase.Companion.getRECORD_ENGAGEMENT();
        receiver.appScope = SupervisorCoroutineScope.INSTANCE;
        receiver.notificationSerializer = notificationSerializer();
    }

    /** A conversation notification's quick reply: sends the typed text, then marks the conversation read. */
    @Override
    public void injectQuickReplyReceiver(com.telmelia.feature.notification.receiver.QuickReplyReceiver receiver) {
        receiver.sendMessageUseCase = sendMessageUseCase();
        receiver.setConversationIsReadUseCase = setConversationIsReadUseCase();
        receiver.appScope = SupervisorCoroutineScope.INSTANCE;
        receiver.recordNotificationEngagementUseCase = unnamed.MentionUseCase.Companion.getRECORD_ENGAGEMENT();
        receiver.notificationSerializer = notificationSerializer();
        receiver.pushNotificationPresenter = pushNotificationPresenter();
    }

    private com.telmelia.feature.notification.PushNotificationPresenter pushNotificationPresenter;
    private com.telmelia.feature.notification.PushNotificationQueueProcessor pushNotificationQueueProcessor;

    /**
     * Builds and posts the notifications of pushes; one for the program, as it keeps the
     * notification ids and the conversation on screen.
     */
    public synchronized com.telmelia.feature.notification.PushNotificationPresenter pushNotificationPresenter() {
        if (pushNotificationPresenter == null) {
            pushNotificationPresenter = new com.telmelia.feature.notification.PushNotificationPresenter(application,
                    new CoroutineDispatchers(), resourceHelper(), accountRepository(),
                    new com.telmelia.domain.implementation.workspace.usecase.GetMatchingContactUseCase(
                            new CoroutineDispatchers(), communicationRepository(), contactRepository()),
                    observeMatchingParticipantUseCase(), observeIsMessagingBlockedUseCase(),
                    observeIsMessagingBlockedFromTollFreeNumberUseCase(),
                    new unnamed.ObserveNotificationsSettingsUseCase((AccountRepositoryImpl) accountRepository()),
                    syncRemoteManager(),
                    new com.telmelia.feature.notification.AvatarImageDownloader(application, new CoroutineDispatchers()),
                    notificationSerializer(), new unnamed.NotificationManager2(application),
                    new unnamed.NotificationConfig(), unnamed.MentionUseCase.Companion.getRECORD_ENGAGEMENT(),
                    new com.telmelia.feature.notification.NotificationIconLoader(), featureStatusProvider(),
                    SupervisorCoroutineScope.INSTANCE);
        }
        return pushNotificationPresenter;
    }

    /** The queue of received pushes, shown one at a time by the presenter; one for the program. */
    public synchronized com.telmelia.feature.notification.PushNotificationQueueProcessor pushNotificationQueueProcessor() {
        if (pushNotificationQueueProcessor == null) {
            pushNotificationQueueProcessor = new com.telmelia.feature.notification.PushNotificationQueueProcessor(
                    SupervisorCoroutineScope.INSTANCE, pushNotificationPresenter(),
                    new com.telmelia.common.coroutine.QueueProcessor(SupervisorCoroutineScope.INSTANCE,
                            kotlinx.coroutines.Dispatchers.getDefault()),
                    new CoroutineDispatchers());
        }
        return pushNotificationQueueProcessor;
    }

    /** The participant (contact, member or unknown number) a number or user stands for. */
    public com.telmelia.domain.implementation.legacy.ObserveMatchingParticipantUseCase observeMatchingParticipantUseCase() {
        return new com.telmelia.domain.implementation.legacy.ObserveMatchingParticipantUseCase(
                (AccountRepositoryImpl) accountRepository(), contactRepository());
    }

    /** Whether the A2P registration blocks messaging from a workspace number. */
    public com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedUseCase observeIsMessagingBlockedUseCase() {
        return new com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedUseCase(
                featureStatusProvider(), registrationRepository(), (AccountRepositoryImpl) accountRepository());
    }

    /** Whether toll-free verification blocks messaging from a workspace number. */
    public com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedFromTollFreeNumberUseCase observeIsMessagingBlockedFromTollFreeNumberUseCase() {
        return new com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedFromTollFreeNumberUseCase(
                featureStatusProvider(), (AccountRepositoryImpl) accountRepository(),
                new unnamed.TaskRepository(new com.telmelia.storage.room.datasource.TooltipLocalDataSourceImpl(
                        DataStores.getTooltipsDataStore(application))),
                registrationRepository());
    }

    /** The missed-call notification's "call back" action. */
    @Override
    public void injectCallBackReceiver(com.telmelia.feature.notification.receiver.CallBackReceiver receiver) {
        receiver.callUseCase = startCallUseCase();
        receiver.appScope = SupervisorCoroutineScope.INSTANCE;
        receiver.notificationRepository = notificationRepository();
        receiver.recordNotificationEngagementUseCase = unnamed.MentionUseCase.Companion.getRECORD_ENGAGEMENT();
        receiver.notificationManager =
                (android.app.NotificationManager) application.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        receiver.notificationSerializer = notificationSerializer();
        receiver.observeUserPhoneNumbersUseCase = new unnamed.ObserveUserPhoneNumbersUseCase(accountRepository());
    }
    /** Ends a call for everyone: the room disconnected on the main thread, then the backend told. */
    public com.telmelia.domain.implementation.call.usecase.EndCallUseCase endCallUseCase() {
        return new com.telmelia.domain.implementation.call.usecase.EndCallUseCase(voipProvider(), voiceRepository());
    }

    /** Puts one participant of a call on hold or takes them off it. */
    public com.telmelia.domain.implementation.call.usecase.HoldParticipantUseCase holdParticipantUseCase() {
        return new com.telmelia.domain.implementation.call.usecase.HoldParticipantUseCase(voiceRepository());
    }

    /** Removes one participant from a call room. */
    public com.telmelia.domain.implementation.call.usecase.RemoveParticipantUseCase removeParticipantUseCase() {
        return new com.telmelia.domain.implementation.call.usecase.RemoveParticipantUseCase(voiceRepository());    }

    /** Toggles the user's own mute in the focused call, or follows the user's own hold of a room. */
    public com.telmelia.domain.implementation.call.usecase.ToggleMuteUseCase toggleMuteUseCase() {
        return new com.telmelia.domain.implementation.call.usecase.ToggleMuteUseCase(
                observeFocusedCallUseCase(), voiceRepository(), voipProvider());
    }

    /** Puts a room on the user's own hold (and the external side when it applies) or takes it off. */
    public com.telmelia.domain.implementation.call.usecase.HoldRoomUseCaseImpl holdRoomUseCase() {
        return new com.telmelia.domain.implementation.call.usecase.HoldRoomUseCaseImpl(voiceRepository(),
                toggleMuteUseCase(), voiceStateHolder(), voipProvider());
    }

    /** Routes a room's call audio to one device through the voice provider. */
    public com.telmelia.domain.implementation.call.usecase.SelectAudioDeviceUseCase selectAudioDeviceUseCase() {
        return new com.telmelia.domain.implementation.call.usecase.SelectAudioDeviceUseCase(voipProvider());
    }

    /** Switches a room's call between speaker and earpiece (two devices at most). */
    public com.telmelia.domain.implementation.call.usecase.ToggleSelectedAudioDeviceUseCase toggleSelectedAudioDeviceUseCase() {
        return new com.telmelia.domain.implementation.call.usecase.ToggleSelectedAudioDeviceUseCase(
                new com.telmelia.domain.implementation.call.usecase.ObserveCallAudioStateUseCase(voipProvider()),
                selectAudioDeviceUseCase());
    }

    /** Keeps CallService (the ongoing call's foreground service) running while there is a focused call. */
    public com.telmelia.feature.call.ongoing.CallServiceLauncher callServiceLauncher() {
        return new com.telmelia.feature.call.ongoing.CallServiceLauncher(application, observeFocusedCallUseCase(),
                SupervisorCoroutineScope.INSTANCE);
    }

    /** Identifies the signed-in user at the feature flags and the logger; the start-up starts it. */
    public unnamed.ToolsIdentifierManagerImpl toolsIdentifierManager() {
        return new unnamed.ToolsIdentifierManagerImpl(observeAuthenticationStateUseCase(), featureStatusProvider(),
                new unnamed.ThirdPartyToolsIdentifier(featureStatusProvider()), observeAccountUseCase(),
                billingLocalDataSource(), accountLocalDataSource());
    }

    /** The focused call, over the voice provider and the ongoing call (stateless; one provision for its users). */
    public ObserveFocusedCallUseCase observeFocusedCallUseCase() {
        return new ObserveFocusedCallUseCase(voipProvider(), observeOngoingCallUseCase());
    }

    /**
     * Places an outgoing call: calling capability and numbers checked, the voice token, the focused
     * call held, the call connected through Twilio and its room stored.
     */
    public com.telmelia.domain.implementation.call.usecase.StartCallUseCase startCallUseCase() {
        return new com.telmelia.domain.implementation.call.usecase.StartCallUseCase(featureStatusProvider(),
                getOrRefreshVoiceTokenUseCase(), new unnamed.IdGenerator(),
                observeFocusedCallUseCase(),
                new unnamed.ObserveHasCapabilityUseCase(billingRepository()), trackCallProgressUseCase(),
                voipProvider(), accountRepository(), voiceRepository(), holdRoomUseCase(), voiceStateHolder(),
                Clock.System.INSTANCE);
    }

    /**
     * Tracks a call's room from its start (or answer) to its end in the application scope: the
     * room refreshed on each internet change, one report when the call ends.
     */
    public com.telmelia.domain.implementation.call.usecase.TrackCallProgressUseCase trackCallProgressUseCase() {
        return new com.telmelia.domain.implementation.call.usecase.TrackCallProgressUseCase(voiceRepository(),
                SupervisorCoroutineScope.INSTANCE, Clock.System.INSTANCE, internetStatusProvider(),
                new unnamed.FirebaseErrorLogger());
    }

    /**
     * Answers a ringing invite: the focused call held, the invite's room stored, the invite
     * accepted through Twilio, this device's participant connected, the call tracked and its room synced.
     */
    public com.telmelia.domain.implementation.call.usecase.AcceptIncomingCallUseCase acceptIncomingCallUseCase() {
        return new com.telmelia.domain.implementation.call.usecase.AcceptIncomingCallUseCase(
                observeFocusedCallUseCase(), holdRoomUseCase(), createCallRoomForIncomingCallUseCase(), voipProvider(),
                featureStatusProvider(), (AccountRepositoryImpl) accountRepository(), voiceStateHolder(),
                voiceRepository(), trackCallProgressUseCase(), SupervisorCoroutineScope.INSTANCE,
                Clock.System.INSTANCE, syncCallRoomUseCase());
    }

    /**
     * Starts, pauses or resumes the recording of the focused call (the call menu), for an account
     * with the call recording capability.
     */
    public com.telmelia.domain.implementation.call.usecase.ToggleRecordCallUseCase toggleRecordCallUseCase() {
        return new com.telmelia.domain.implementation.call.usecase.ToggleRecordCallUseCase(
                new com.telmelia.domain.implementation.workspace.usecase.CheckHasCapabilityUseCase(
                        new unnamed.ObserveHasCapabilityUseCase(billingRepository())),
                observeFocusedCallUseCase(), voiceRepository());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedBuilder(this);
    }

    /** The component of each Hilt service, asked for by Hilt's ServiceComponentManager. */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentImpl.Builder(this);
    }

    /** No @DisableFragmentGetContextFix: a removed fragment's getContext() returns null. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /** Builds one retained component per activity; it outlives configuration changes. */
    static final class RetainedBuilder implements ActivityRetainedComponentBuilder {
        private final AppComponent appComponent;
        private SavedStateHandleHolder savedStateHandleHolder;

        RetainedBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = holder;
            return this;
        }

        @Override
        public RetainedComponent build() {
            if (savedStateHandleHolder == null) {
                throw new IllegalStateException("SavedStateHandleHolder must be set");
            }
            return new RetainedComponent(appComponent, savedStateHandleHolder);
        }
    }
}

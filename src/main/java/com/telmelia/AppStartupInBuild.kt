package com.telmelia

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.ProcessLifecycleOwner
import coil3.SingletonImageLoader
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.logging.logger.LogLevel
import com.telmelia.storage.room.datasource.ApiEnvironmentLocalDataSourceImpl
import com.twilio.voice.LogModule
import com.twilio.voice.Voice
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.AppLogger
import unnamed.ContactNameProvider
import unnamed.LauncherActivityCallbacks
import unnamed.PhoneNumberFormatter2
import unnamed.PhoneNumberServices
import unnamed.DateWrapperHolder
import unnamed.ImageLoaderFactoryImpl
import unnamed.NotificationChannels
import unnamed.ResourcesContextLifecycleCallbacks
import unnamed.ServiceContext
import unnamed.SiftConfigHolder
import unnamed.SupervisorCoroutineScope
import unnamed.ThemeModes
import unnamed.TwilioSdkLogger
import unnamed.UserAttributes
import unnamed.withIdentifiers
import unnamed.environmentDataStore
import unnamed.startProcess
import unnamed.verifyChannelGroups

/**
 * The steps of the start-up (AppStartupInitializer) whose parts are in the build, in its order
 * (after the API environment, which its later steps read): the Auth0 launchers' activity callbacks
 * (none in the build yet), the phone number formatter, the participant name provider, the date formatter for
 * DateWrapperHolder, emoji, the logger's user identity, the logger configuration process, the Twilio Voice log levels and SDK logger, the voice events' notification, Telecom, local-cache, token-expiry, call diagnostic and system-hold processes, the performance setup (OpenTelemetry), the
 * night mode from the stored theme, the foreground observer, the resources context, the notification channels, the sign-in state process, the sign-up ping, the socket events' observation, the voice token, proximity wake-lock, device contacts, stale participant status, sync-on-reconnect, phone-number change, call-quality feedback and socket processes, the socket's token refresh on auth failure, the local notifications process, the foreground sync process, the connection-quality process, the socket event sync process, the cache preload that marks the splash FINISHED and the image loader.
 *
 * AppStartupInitializer itself waits in src/pending for three steps whose parts stand nowhere
 * (AppContextInitializer, the third-party identifiers' manager, the Sift activity callbacks);
 * once those are in, onCreate runs it in place of this.
 */
internal fun BaseApplication.runStartupStepsInBuild() {
    // The API environment for this run (SiftConfigHolder.current, which the start-up's lifecycle
    // dispatcher, the network graph and MainViewModel read): the name the environment picker
    // stored, else Production, as the login screen falls back to Production for any other name.
    SiftConfigHolder.current = SiftConfigHolder(
        runBlocking {
            ApiEnvironmentLocalDataSourceImpl(environmentDataStore)
                .observeEnvironmentName(ServiceContext(ServiceContext.Operation.DBQuery, "environmentName"))
                .first()
        } ?: DEFAULT_ENVIRONMENT_NAME,
    )

    for (browserActions in auth0BrowserActions) {
        browserActions.application.registerActivityLifecycleCallbacks(
            LauncherActivityCallbacks(browserActions)
        )
    }

    PhoneNumberServices.formatter = PhoneNumberFormatter2()
    // Both hold the same formatter instance.
    PhoneNumberServices.parser = PhoneNumberServices.formatter
    ContactNameProvider.provider = participantNameProvider
    DateWrapperHolder.cachedValue = dateWrapper

    // No font provider (as on a host without Play services) gives no config, and EmojiCompat
    // stays uninitialised.
    val emojiConfig = DefaultEmojiCompatConfig.create(this)
    if (emojiConfig != null) {
        EmojiCompat.init(emojiConfig.setReplaceAll(true))
    }
    EmojiManager.install(GoogleEmojiProvider())

    val account = try {
        runBlocking {
            loggerIdentifyAccount(application = this@runStartupStepsInBuild)
        }
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        null
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.logException(throwable = e, level = LogLevel.ERROR)
        null
    }
    if (account == null) {
        AppLogger.logWarning("Logger: User not identified")
    } else {
        AppLogger.logInfo("Logger: Identifying user") {
            "User: ${account.id}"
        }
        val userAttributes = UserAttributes(
            account.id,
            account.directNumbers?.firstOrNull()?.orgId.orEmpty(),
            emptyMap()
        )
        AppLogger.attributeSink.setAttributes(userAttributes.withIdentifiers())
        // Every destination stores the attributes, but only initialized ones are identified now.
        for ((_, destination) in AppLogger.destinationRegistry.state.value) {
            destination.userAttributes = userAttributes
            if (destination.isInitialized) {
                destination.identify(userAttributes)
            }
        }
    }

    startProcess(process = keepLoggerConfigurationUpdatedProcess)

    val level = com.twilio.voice.LogLevel.INFO
    Voice.setLogLevel(level)
    Voice.setModuleLogLevel(LogModule.SIGNALING, level)
    Voice.setModuleLogLevel(LogModule.WEBRTC, level)
    Voice.setModuleLogLevel(LogModule.PLATFORM, level)
    Voice.setModuleLogLevel(LogModule.CORE, level)

    // Started eagerly with false as the initial value; until the flag emits, the SDK logger reads
    // it as disabled. The logger reads the state on each line, so flag changes apply at once.
    val observeTwilioSDKLoggerFeatureEnabledAsStateFlow =
        featureStatusProvider.observeBooleanFeature(
            feature = FeatureStatusProvider.BooleanFeature.TwilioSdkLogger,
            defaultValue = false
        ).stateIn(
            scope = SupervisorCoroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )
    Voice.setLogger(
        TwilioSdkLogger { observeTwilioSDKLoggerFeatureEnabledAsStateFlow.value }
    )

    startProcess(process = observeVoiceServiceNotificationProcess)
    voiceConnectionServiceVoiceObserverProcess.start()
    startProcess(process = observeVoiceLocalCacheUpdateProcess)
    startProcess(process = observeVoiceTokenExpiredErrorProcess)
    startProcess(process = observeVoiceCallDiagnosticProcess)
    startProcess(process = observeSystemOnHoldCallVoiceEventProcess)
    (generatedComponent() as com.telmelia.di.AppComponent).callServiceLauncher().start()

    runBlocking {
        PerformanceApplicationHelper.onCreate(application = this@runStartupStepsInBuild)
    }

    // The theme is read synchronously, so the night mode is set before start-up goes on.
    AppCompatDelegate.setDefaultNightMode(ThemeModes.themeToInt(runBlocking { currentTheme() }))

    ProcessLifecycleOwner.get().lifecycle.addObserver(backgroundForegroundObserver)
    registerActivityLifecycleCallbacks(ResourcesContextLifecycleCallbacks(resourcesContext))

    setUpNotificationChannels()

    startProcess(process = keepAuthenticationStateUpdatedProcess)
    recordSignupIpv4.start()
    startProcess(process = startObservingSocketEventsUseCase)
    startProcess(process = keepVoiceTokenRefreshedProcess)
    proximityWakeLockProcess.start()
    startObservingDeviceContactChangesProcess.start()
    startProcess(process = updateStaleConversationParticipantStatusesProcess)
    startProcess(process = syncCallOnSocketReconnectProcess)
    startProcess(process = observeUserPhoneNumbersChangeProcess)
    startProcess(process = requestCallQualityFeedbackProcess)
    startProcess(process = keepSocketConnectedProcess)
    startProcess(process = refreshTokenWhenAuthFailureSocketEventReceivedProcess)
    startProcess(process = observeLocalNotificationsProcess)
    startProcess(process = appForegroundSyncOrchestratorProcess)
    startProcess(process = observeCallConnectionQualityProcess)
    startProcess(process = socketEventSyncManagerProcess)

    // Fire-and-forget: this returns before the cache preload finishes.
    SupervisorCoroutineScope.launch {
        preLoadCache(application = this@runStartupStepsInBuild)
    }

    // Installs the image loader factory unless a singleton image loader already exists.
    SingletonImageLoader.setSafe(ImageLoaderFactoryImpl(application = this))
}

/**
 * As AppStartupInitializer does: when a channel sits in a group the app no longer has, every
 * notification is cancelled and the old channels and groups are wiped; then every channel is
 * created, then every group, each loop in its own try so a failure is logged and skips only the
 * rest of its loop.
 */
private fun BaseApplication.setUpNotificationChannels() {
    val channels = NotificationChannels.channels
    val channelGroups = NotificationChannels.channelGroups
    val notificationManager = NotificationManagerCompat.from(this)
    val channelGroupsVerified = logFailure {
        notificationManager.verifyChannelGroups(channelGroups.map { it.id })
    }
    if (!channelGroupsVerified) {
        notificationManager.cancelAll()
        logFailure {
            val channelIds = channels.map { it.id }
            for (group in notificationManager.notificationChannelGroups.filter { !channelIds.contains(it.id) }) {
                notificationManager.deleteNotificationChannelGroup(group.id)
            }
            for (channel in notificationManager.notificationChannels) {
                notificationManager.deleteNotificationChannel(channel.id)
            }
        }
    }
    logFailure {
        for (channel in channels) {
            NotificationChannels.createChannel(this, channel)
        }
    }
    logFailure {
        for (group in channelGroups) {
            NotificationChannels.createChannelGroup(this, group)
        }
    }
}

/** Runs [block]; a failure is logged as an error and gives false. */
private inline fun logFailure(block: () -> Unit): Boolean =
    try {
        block()
        true
    } catch (e: Exception) {
        AppLogger.logException(throwable = e, level = LogLevel.ERROR)
        false
    }

/** The environment a run uses while no other has been picked. */
internal const val DEFAULT_ENVIRONMENT_NAME = "Production"

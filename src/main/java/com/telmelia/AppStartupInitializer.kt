/*
 * Runs the application's startup sequence when invoked: it registers lifecycle callbacks, fills
 * shared UI holders, configures emoji support, identifies the signed-in account to the logger,
 * sets up Twilio Voice logging, starts the long-running processes, applies night mode and rebuilds
 * notification channels when needed. Three steps use runBlocking, so the calling thread waits for
 * the account lookup, the performance helper and the theme read. Failures in the account lookup
 * and in notification channel work are logged and swallowed. The exception is a cancellation that
 * is not a timeout, which is logged and rethrown. The cache preload is launched without waiting,
 * so invoke can return before it finishes.
 */
package com.telmelia

import com.telmelia.feature.thirdparty.ThirdPartyIdentifierStarter
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.twilio.voice.LogModule
import com.twilio.voice.Voice
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import coil3.SingletonImageLoader
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import unnamed.ActivityLifecycleDispatcher
import unnamed.AppContextInitializer
import unnamed.AppLogger
import unnamed.AppUiUtils
import unnamed.BrowserActionsLifecycleCallbacks
import unnamed.DateWrapperHolder
import unnamed.ImageLoaderFactoryImpl
import unnamed.NightModeController
import unnamed.NotificationChannelManager
import unnamed.NotificationChannels
import unnamed.PhoneNumberFormatter2
import unnamed.ProcessLifecycleHolder
import unnamed.ResourcesContextLifecycleCallbacks
import unnamed.ServiceContext
import unnamed.ServiceMetadata
import unnamed.SiftConfigHolder
import unnamed.SupervisorCoroutineScope
import unnamed.ToolsIdentifierManagerImpl
import unnamed.TwilioSdkLogger
import unnamed.UiHelpers
import unnamed.UiSupport
import unnamed.UserAttributes
import unnamed.UserAttributesConverter
import unnamed.toAppCompatDelegateMode

/**
 * Implements the function type (ServiceContext) -> Unit, so an instance can be called directly or
 * passed wherever such a function is expected.
 */
internal class AppStartupInitializer(
    private val application: BaseApplication
) : (ServiceContext) -> Unit {
    override fun invoke(serviceContext: ServiceContext) {
        // Each entry's callbacks are registered on that entry's own application reference, not on
        // the application field used elsewhere in this method.
        for (browserActions in application.auth0BrowserActions) {
            browserActions.application.registerActivityLifecycleCallbacks(
                BrowserActionsLifecycleCallbacks(browserActions)
            )
        }
        AppContextInitializer.initialize(application.applicationContext)

        // B must be assigned before A, because A copies B. With the two lines swapped, A would
        // keep whatever B held before and the two would not share one formatter instance.
        AppUiUtils.sCompositionLocalB = PhoneNumberFormatter2()
        AppUiUtils.sCompositionLocalA = AppUiUtils.sCompositionLocalB
        UiSupport.sharedScope = application.participantNameProvider
        DateWrapperHolder.cachedValue = application.dateWrapper

        // The downloadable emoji font config; null when the device has no font provider, and then
        // EmojiCompat stays uninitialised.
        val emojiConfig = DefaultEmojiCompatConfig.create(application.applicationContext)
        // With replaceAll set, EmojiCompat draws every emoji it recognises with its own font,
        // including emoji the system font could already render.
        emojiConfig?.setReplaceAll(true)
        // EmojiCompat.init keeps only the first config. If an instance already exists, this config
        // is dropped.
        if (emojiConfig != null) {
            EmojiCompat.init(emojiConfig)
        }

        // Builds the lookup map and the matching pattern from every emoji and its variants.
        EmojiManager.install(GoogleEmojiProvider())

        // TimeoutCancellationException is a subclass of CancellationException, so it must be
        // caught first. A timeout is then treated as "no account", while any other cancellation is
        // logged and rethrown to stop startup.
        val account = try {
            runBlocking {
                loggerIdentifyAccount(application = application)
            }
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            null
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.logError(throwable = e, level = LogLevel.ERROR)
            null
        }
        if (account == null) {
            AppLogger.logWarning("Logger: User not identified")
        } else {
            AppLogger.logInfo("Logger: Identifying user") {
                "User: ${account.id}"
            }
            // The organisation id comes from the first direct number. It becomes an empty string
            // when directNumbers is null or empty, or when that first entry has no orgId.
            val userAttributes = UserAttributes(
                account.id,
                account.directNumbers?.firstOrNull()?.orgId.orEmpty(),
                emptyMap()
            )
            AppLogger.attributeSink.setAttributes(UserAttributesConverter.toMap(userAttributes))
            // Every registered destination stores the attributes, but identify is called only on
            // destinations that report themselves initialized at this moment.
            for ((_, destination) in AppLogger.destinationRegistry.state.value) {
                destination.userAttributes = userAttributes
                if (destination.isInitialized) {
                    destination.identify(userAttributes)
                }
            }
        }

        UiHelpers.startProcess(process = application.keepLoggerConfigurationUpdatedProcess)

        // One INFO level is applied to the global Voice log and to each of the four modules
        // listed.
        val level = com.twilio.voice.LogLevel.INFO
        Voice.setLogLevel(level)
        Voice.setModuleLogLevel(LogModule.SIGNALING, level)
        Voice.setModuleLogLevel(LogModule.WEBRTC, level)
        Voice.setModuleLogLevel(LogModule.PLATFORM, level)
        Voice.setModuleLogLevel(LogModule.CORE, level)

        // Eagerly starts collecting the feature flow right away in SupervisorCoroutineScope. Until
        // the first emission arrives, value stays false.
        val observeTwilioSDKLoggerFeatureEnabledAsStateFlow =
            application.featureStatusProvider.observeBooleanFeature(
                feature = FeatureStatusProvider.BooleanFeature.TwilioSdkLogger,
                defaultValue = false
            ).stateIn(
                scope = SupervisorCoroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = false
            )

        // The lambda reads the state flow's current value on each call, so later flag changes take
        // effect without installing a new logger.
        Voice.setLogger(
            TwilioSdkLogger { observeTwilioSDKLoggerFeatureEnabledAsStateFlow.value }
        )

        // These voice processes start only after Voice logging has been configured above.
        UiHelpers.startProcess(process = application.observeVoiceServiceNotificationProcess)
        application.voiceConnectionServiceVoiceObserverProcess.start()
        UiHelpers.startProcess(process = application.observeVoiceLocalCacheUpdateProcess)
        UiHelpers.startProcess(process = application.observeVoiceTokenExpiredErrorProcess)
        UiHelpers.startProcess(process = application.observeVoiceCallDiagnosticProcess)
        UiHelpers.startProcess(process = application.observeSystemOnHoldCallVoiceEventProcess)

        // Blocks until the performance helper's onCreate completes, so the action tracked next
        // runs after it.
        runBlocking {
            PerformanceApplicationHelper.onCreate(application = application)
        }
        // The manager must be a ToolsIdentifierManagerImpl; any other type makes this cast throw
        // ClassCastException during startup.
        Performance.trackActionBlocking(
            ServiceContext(
                unnamed.ServiceContext.Operation.Action,
                "ToolsIdentifierManager_identify",
                null,
                ServiceMetadata()
            ),
            ThirdPartyIdentifierStarter(application.toolsIdentifierManager as ToolsIdentifierManagerImpl)
        )

        // Blocks to read the current theme, then converts it to an AppCompatDelegate night mode
        // before applying it.
        NightModeController.setDefaultNightMode(runBlocking {
            application.currentTheme()
        }.toAppCompatDelegateMode())

        ProcessLifecycleHolder.instance.registry.addObserver(
            application.backgroundForegroundObserver
        )

        application.registerActivityLifecycleCallbacks(
            ActivityLifecycleDispatcher(SiftConfigHolder.current)
        )
        application.registerActivityLifecycleCallbacks(
            ResourcesContextLifecycleCallbacks(application.resourcesContext)
        )

        val channels = NotificationChannels.channels
        val channelGroups = NotificationChannels.channelGroups
        val notificationChannelManager = NotificationChannelManager(application)
        // The check counts as passed whenever verifyChannelGroups returns without throwing. Any
        // non-cancellation error, or a timeout, counts as failed and triggers the cleanup below.
        val channelGroupsVerified = try {
            notificationChannelManager.verifyChannelGroups(channelGroups.map { it.id })
            true
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            false
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.logError(throwable = e, level = LogLevel.ERROR)
            false
        }
        if (!channelGroupsVerified) {
            // Cleanup first cancels every posted notification, then deletes groups whose id is not
            // among the channel ids, then deletes all existing channels. Example: with channel ids
            // [a, b] and existing groups [a, x], only group x is deleted.
            notificationChannelManager.notificationManager.cancelAll()
            try {
                val channelIds = channels.map { it.id }
                val staleGroups = notificationChannelManager.getNotificationChannelGroups()
                    .filter { !channelIds.contains(it.id) }
                for (group in staleGroups) {
                    notificationChannelManager.notificationManager.deleteNotificationChannelGroup(group.id)
                }
                for (channel in notificationChannelManager.getNotificationChannels()) {
                    notificationChannelManager.notificationManager.deleteNotificationChannel(channel.id)
                }
            } catch (e: TimeoutCancellationException) {
                AppLogger.logCancellation(e)
            } catch (e: CancellationException) {
                AppLogger.logCancellation(e)
                throw e
            } catch (e: Throwable) {
                AppLogger.logError(throwable = e, level = LogLevel.ERROR)
            }
        }
        // Channels and groups are created in separate try blocks. An error partway through the
        // channel loop skips the remaining channels, but group creation is still attempted.
        try {
            for (channel in channels) {
                NotificationChannels.createChannel(application, channel)
            }
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.logError(throwable = e, level = LogLevel.ERROR)
        }
        try {
            for (group in channelGroups) {
                NotificationChannels.createChannelGroup(application, group)
            }
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.logError(throwable = e, level = LogLevel.ERROR)
        }

        // These processes start only after notification channels and groups have been created
        // above.
        UiHelpers.startProcess(process = application.keepAuthenticationStateUpdatedProcess)
        application.recordSignupIpv4.start()
        UiHelpers.startProcess(process = application.startObservingSocketEventsUseCase)
        UiHelpers.startProcess(process = application.keepVoiceTokenRefreshedProcess)
        application.proximityWakeLockProcess.start()
        application.startObservingDeviceContactChangesProcess.start()
        UiHelpers.startProcess(process = application.updateStaleConversationParticipantStatusesProcess)
        UiHelpers.startProcess(process = application.syncCallOnSocketReconnectProcess)
        UiHelpers.startProcess(process = application.observeUserPhoneNumbersChangeProcess)
        UiHelpers.startProcess(process = application.requestCallQualityFeedbackProcess)
        UiHelpers.startProcess(process = application.keepSocketConnectedProcess)
        UiHelpers.startProcess(process = application.refreshTokenWhenAuthFailureSocketEventReceivedProcess)
        UiHelpers.startProcess(process = application.observeLocalNotificationsProcess)
        UiHelpers.startProcess(process = application.appForegroundSyncOrchestratorProcess)
        UiHelpers.startProcess(process = application.observeCallConnectionQualityProcess)
        UiHelpers.startProcess(process = application.socketEventSyncManagerProcess)

        // Launched in SupervisorCoroutineScope and not awaited, so the preload runs alongside the
        // rest of startup and after invoke returns.
        SupervisorCoroutineScope.launch {
            CacheAppInitializationHandler.preLoadCache(application = application)
        }

        // Installs the image loader factory unless a singleton image loader already exists.
        SingletonImageLoader.setSafe(ImageLoaderFactoryImpl(application = application))
    }
}

package com.telmelia

import com.telmelia.feature.thirdparty.ThirdPartyIdentifierStarter
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.ProcessLifecycleOwner
import coil3.SingletonImageLoader
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.twilio.voice.LogModule
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import com.twilio.voice.Voice
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import unnamed.ActivityLifecycleDispatcher
import unnamed.AppContextInitializer
import unnamed.AppLogger
import unnamed.ContactNameProvider
import unnamed.LauncherActivityCallbacks
import unnamed.DateWrapperHolder
import unnamed.ImageLoaderFactoryImpl
import unnamed.NotificationChannels
import unnamed.verifyChannelGroups
import unnamed.PhoneNumberFormatter2
import unnamed.PhoneNumberServices
import unnamed.ResourcesContextLifecycleCallbacks
import unnamed.ServiceContext
import unnamed.LogConfig
import unnamed.SiftConfigHolder
import unnamed.SupervisorCoroutineScope
import unnamed.ToolsIdentifierManagerImpl
import unnamed.TwilioSdkLogger
import unnamed.startProcess
import unnamed.UserAttributes
import unnamed.ThemeModes
import unnamed.withIdentifiers

internal class AppStartupInitializer(
    private val application: BaseApplication
) : (ServiceContext) -> Unit {
    override fun invoke(serviceContext: ServiceContext) {
        for (browserActions in application.auth0BrowserActions) {
            browserActions.application.registerActivityLifecycleCallbacks(
                LauncherActivityCallbacks(browserActions)
            )
        }
        AppContextInitializer.initialize(application.applicationContext)

        PhoneNumberServices.formatter = PhoneNumberFormatter2()
        // Both locals hold the same formatter instance.
        PhoneNumberServices.parser = PhoneNumberServices.formatter
        ContactNameProvider.provider = application.participantNameProvider
        DateWrapperHolder.cachedValue = application.dateWrapper

        // The downloadable emoji font config; null when the device has no font provider, and then
        // EmojiCompat stays uninitialised.
        val emojiConfig = DefaultEmojiCompatConfig.create(application.applicationContext)
        emojiConfig?.setReplaceAll(true)
        // EmojiCompat.init keeps only the first config. If an instance already exists, this config
        // is dropped.
        if (emojiConfig != null) {
            EmojiCompat.init(emojiConfig)
        }

        // Builds the lookup map and the matching pattern from every emoji and its variants.
        EmojiManager.install(GoogleEmojiProvider())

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
            // Every destination stores the attributes, but only initialized ones are identified
            // now.
            for ((_, destination) in AppLogger.destinationRegistry.state.value) {
                destination.userAttributes = userAttributes
                if (destination.isInitialized) {
                    destination.identify(userAttributes)
                }
            }
        }

        startProcess(process = application.keepLoggerConfigurationUpdatedProcess)

        val level = com.twilio.voice.LogLevel.INFO
        Voice.setLogLevel(level)
        Voice.setModuleLogLevel(LogModule.SIGNALING, level)
        Voice.setModuleLogLevel(LogModule.WEBRTC, level)
        Voice.setModuleLogLevel(LogModule.PLATFORM, level)
        Voice.setModuleLogLevel(LogModule.CORE, level)

        // Started eagerly with false as the initial value. Until the feature flag emits, the SDK
        // logger below reads it as disabled.
        val observeTwilioSDKLoggerFeatureEnabledAsStateFlow =
            application.featureStatusProvider.observeBooleanFeature(
                feature = FeatureStatusProvider.BooleanFeature.TwilioSdkLogger,
                defaultValue = false
            ).stateIn(
                scope = SupervisorCoroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = false
            )

        // The lambda reads the state on each call, so flag changes apply without resetting the
        // logger.
        Voice.setLogger(
            TwilioSdkLogger { observeTwilioSDKLoggerFeatureEnabledAsStateFlow.value }
        )

        startProcess(process = application.observeVoiceServiceNotificationProcess)
        application.voiceConnectionServiceVoiceObserverProcess.start()
        startProcess(process = application.observeVoiceLocalCacheUpdateProcess)
        startProcess(process = application.observeVoiceTokenExpiredErrorProcess)
        startProcess(process = application.observeVoiceCallDiagnosticProcess)
        startProcess(process = application.observeSystemOnHoldCallVoiceEventProcess)

        // Blocks the calling thread until the performance setup completes.
        runBlocking {
            PerformanceApplicationHelper.onCreate(application = application)
        }
        Performance.trackActionBlocking(
            ServiceContext(
                unnamed.ServiceContext.Operation.Action,
                "ToolsIdentifierManager_identify",
                null,
                LogConfig()
            ),
            ThirdPartyIdentifierStarter(application.toolsIdentifierManager as ToolsIdentifierManagerImpl)
        )

        // The theme is resolved synchronously, so the night mode is set before this method
        // returns.
        AppCompatDelegate.setDefaultNightMode(ThemeModes.themeToInt(runBlocking {
            application.currentTheme()
        }))

        ProcessLifecycleOwner.get().lifecycle.addObserver(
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
        val notificationChannelManager = NotificationManagerCompat.from(application)
        // When verification fails or times out, all notifications are cancelled and existing
        // channels are wiped before recreation. Other cancellation aborts startup.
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
            AppLogger.logException(throwable = e, level = LogLevel.ERROR)
            false
        }
        if (!channelGroupsVerified) {
            notificationChannelManager.cancelAll()
            try {
                val channelIds = channels.map { it.id }
                // Groups whose id matches no channel id are deleted, then every existing channel.
                val staleGroups = notificationChannelManager.getNotificationChannelGroups()
                    .filter { !channelIds.contains(it.id) }
                for (group in staleGroups) {
                    notificationChannelManager.deleteNotificationChannelGroup(group.id)
                }
                for (channel in notificationChannelManager.getNotificationChannels()) {
                    notificationChannelManager.deleteNotificationChannel(channel.id)
                }
            } catch (e: TimeoutCancellationException) {
                AppLogger.logCancellation(e)
            } catch (e: CancellationException) {
                AppLogger.logCancellation(e)
                throw e
            } catch (e: Throwable) {
                AppLogger.logException(throwable = e, level = LogLevel.ERROR)
            }
        }
        try {
            // One failing channel stops the loop, so later channels are skipped. The failure is
            // logged, not thrown.
            for (channel in channels) {
                NotificationChannels.createChannel(application, channel)
            }
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.logException(throwable = e, level = LogLevel.ERROR)
        }
        // Groups are created after channels, in their own try, so a channel failure does not skip
        // them.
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
            AppLogger.logException(throwable = e, level = LogLevel.ERROR)
        }

        startProcess(process = application.keepAuthenticationStateUpdatedProcess)
        application.recordSignupIpv4.start()
        startProcess(process = application.startObservingSocketEventsUseCase)
        startProcess(process = application.keepVoiceTokenRefreshedProcess)
        application.proximityWakeLockProcess.start()
        application.startObservingDeviceContactChangesProcess.start()
        startProcess(process = application.updateStaleConversationParticipantStatusesProcess)
        startProcess(process = application.syncCallOnSocketReconnectProcess)
        startProcess(process = application.observeUserPhoneNumbersChangeProcess)
        startProcess(process = application.requestCallQualityFeedbackProcess)
        startProcess(process = application.keepSocketConnectedProcess)
        startProcess(process = application.refreshTokenWhenAuthFailureSocketEventReceivedProcess)
        startProcess(process = application.observeLocalNotificationsProcess)
        startProcess(process = application.appForegroundSyncOrchestratorProcess)
        startProcess(process = application.observeCallConnectionQualityProcess)
        startProcess(process = application.socketEventSyncManagerProcess)

        // Fire-and-forget: this method returns before the cache preload finishes.
        SupervisorCoroutineScope.launch {
            preLoadCache(application = application)
        }

        // Installs the image loader factory unless a singleton image loader already exists.
        SingletonImageLoader.setSafe(ImageLoaderFactoryImpl(application = application))
    }
}

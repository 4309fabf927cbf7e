package com.telmelia.featureflag

import kotlinx.coroutines.flow.Flow
import unnamed.IdentifyUserRequest
import unnamed.JsonSerializable
import unnamed.KeyedItem

/**
 * The remote feature flags. Every read names a feature and the value to use when the flag has no
 * value; the flows emit again whenever the provider's state changes (identify, reset, the wait
 * before the first read is lifted).
 */
interface FeatureStatusProvider {
    /** The first value of [observeBooleanFeature] with `false` as the default. */
    suspend fun checkIsEnabled(feature: BooleanFeature): Boolean

    /** Goes back to the anonymous context (logged out). */
    suspend fun reset()

    /** Identifies the signed-in user (its context with the organisation's, when one is set). */
    suspend fun identify(request: IdentifyUserRequest)

    /** While [shouldWait] is true, each read waits before it asks for the flag. */
    fun setInitialized(shouldWait: Boolean)

    fun observeBooleanFeature(feature: BooleanFeature, defaultValue: Boolean): Flow<Boolean>

    /** [observeBooleanFeature] with `false` as the default. */
    fun observe(feature: BooleanFeature): Flow<Boolean> = observeBooleanFeature(feature, false)

    fun observeIntFeature(feature: IntFeature, defaultValue: Int): Flow<Int>

    /** The flag's JSON read through [defaultValue]'s own type; the default when it is absent. */
    fun <T : JsonSerializable> observeJsonFeature(feature: JsonFeature, defaultValue: T): Flow<T>

    /** The flag's text (or [defaultValue]) passed through [transform]. */
    fun <T> observeStringFeature(
        feature: StringFeature,
        defaultValue: String,
        transform: (String) -> T,
    ): Flow<T>

    enum class BooleanFeature(private val flagKey: String) : KeyedItem {
        A2PBlockMessaging("a2p-block-messaging"),
        AmplitudeAnalytics("amplitude-analytics"),
        BackgroundBatteryOptimization("background-battery-optimization"),
        BotDetection("bot-detection"),
        CallLabels("call-labels"),
        CallViewsBackend("call-views-backend"),
        CallerAbandoned("caller-abandoned"),
        ComposerLinkPreview("composer-link-preview"),
        ContactSuggestions("contact-suggestions"),
        GlobalTaskList("global-task-list"),
        GroupDirectMessage("group-direct-message"),
        InAppForceUpdateAndroid("in-app-force-update-android"),
        IncomingCallContactProperties("incoming-call-contact-properties"),
        KmpMeAvatarSubscriptions("kmp-me-avatar-subscriptions"),
        KmpMigrationAlertList("kmp-migration-alert-list"),
        KmpMigrationContactDetails("kmp-migration-contact-details"),
        KmpMigrationConversationDetails("kmp-migration-conversation-details"),
        KmpMigrationConversationList("kmp-migration-conversation-list"),
        KmpMigrationDirectConversationDetails("kmp-migration-direct-conversation-details"),
        KmpMigrationInternalThread("kmp-migration-internal-thread"),
        KmpMigrationKeypad("kmp-migration-keypad"),
        KmpMigrationTeam("kmp-migration-team"),
        KmpMigrationUserDetails("kmp-migration-user-details"),
        LegacyConversationSync("legacy-conversation-sync"),
        LegacyDisableUnrespondedIcon("legacy-disable-unresponded-icon"),
        MessagingPolicyWarning("messaging-policy-warning"),
        OutageBanner("outage-banner"),
        SonaActivities("sona-activities"),
        SpamDetection("spam-detection"),
        TollFreeMessageBlocking("toll-free-message-blocking"),
        TriageAgentSms("triage-agent-sms"),
        TwilioSdkLogger("twilio-sdk-logger"),
        WebsocketNotificationBatching("websocket-notification-batching"),
        ;

        override fun getKey(): String = flagKey
    }

    enum class IntFeature(private val flagKey: String) : KeyedItem {
        CallQualityFeedbackSamplePercentage("call-quality-feedback-sample-percentage"),
        CallWaitingCap("call-waiting-cap"),
        SocketEventBatchInterval("socket-event-batch-interval"),
        VoiceCallDiagnosticsInterval("voice-call-diagnostics-interval"),
        VoiceTokenRegistrationIntervalInMinutes("voice-token-registration-interval-in-minutes"),
        ;

        override fun getKey(): String = flagKey
    }

    enum class JsonFeature(private val flagKey: String) : KeyedItem {
        AndroidCustomBanner("android-custom-banner"),
        AskForReview("ask-for-review"),
        EmergencyCalling("emergency-calling"),
        InAppFlexibleUpdateAndroid("in-app-flexible-update-android"),
        LogLevelConfiguration("log-level-configuration"),
        PinnedConversations("pinned-conversations"),
        TwilioCallPreferences("twilio-call-preferences"),
        ;

        override fun getKey(): String = flagKey
    }

    enum class StringFeature(private val flagKey: String) : KeyedItem {
        QuoAgentRename("quo-agent-rename"),
        ;

        override fun getKey(): String = flagKey
    }
}

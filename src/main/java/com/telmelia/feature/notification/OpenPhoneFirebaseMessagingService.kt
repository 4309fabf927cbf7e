/*
 * Handles incoming push messages and push-token refreshes. Each push opens a tracked
 * "ProcessNotification" action, then runs TwilioHandledCheck inside a nested action to decide
 * whether to skip the push. A skipped push has its action finished here; any other push is added,
 * with its action context, to PushNotificationQueueProcessor's queue. The call-cap check counts
 * the calls and call invites held in VoiceStateHolder and compares that count with a feature-flag
 * limit. A new token leads, only while the user is signed in, to a voice-token invalidation and
 * two sync workers.
 */
package com.telmelia.feature.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.call.usecase.InvalidateVoiceTokenUseCase
import com.telmelia.feature.sync.SyncRemoteManager
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.featureflag.FeatureStatusProvider.IntFeature
import unnamed.ServiceContext
import com.telmelia.logging.performance.Performance
import com.telmelia.voice.VoiceStateHolder
import com.telmelia.voice.diagnostics.heartbeat.VoiceCallHeartbeatReporter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.ActionStartEvent
import unnamed.AppInfo
import unnamed.AppLogger
import unnamed.AppRepository
import unnamed.AuthStateHolder
import unnamed.EmptySerializer
import unnamed.JsonDecoder2
import unnamed.LogConfig
import unnamed.NotificationHandler
import unnamed.SupervisorCoroutineScope
import unnamed.UserAuthState
import unnamed.VoipProvider

@AndroidEntryPoint
internal class OpenPhoneFirebaseMessagingService: Hilt_OpenPhoneFirebaseMessagingService() {

    /**
     * Returns true only when the data has a twi_call_sid and the count of calls plus invites is at
     * least the limit, so a push without that key is never capped. Example: limit 1, one active
     * call and no invites gives 1 >= 1, so the push is skipped.
     */
    private suspend fun doesExceedSimultaneousCallsCap(message: Map<String, String>): Boolean {
        val callSid = message["twi_call_sid"] ?: return false
        // The flag defaults to 1, and a flow that completes without emitting also yields 1, so by
        // default a second call is refused while any call or invite is present.
        val limit = featureStatusProvider.observeIntFeature(IntFeature.CallWaitingCap, 1).firstOrNull() ?: 1
        // If the status flow completes without a value, the count is 0 and the call is never
        // capped.
        val current = voiceCache.statusFlow.firstOrNull()
        // Active and queued calls both count toward the cap
        val callCount = if (current != null) current.calls.size + current.callInvites.size else 0
        if (callCount >= limit) {
            AppLogger.info(
                "OpenPhoneFirebaseMessagingService -> Skipping incoming call because the maximum number of simultaneous calls has been reached",
            ) {
                "callId" to callSid
                "callCount" to callCount
                "simultaneousCallsCap" to "$limit"
            }
            return true
        }
        return false
    }

    /** The cap check for a push as [TwilioHandledCheck] asks it, on the push's data. */
    internal suspend fun doesExceedSimultaneousCallsCap(message: RemoteMessage): Boolean =
        doesExceedSimultaneousCallsCap(message.data)

    /**
     * The action opened here must be closed on every path: this method finishes it when the push
     * is skipped, and the queue processor owns it otherwise.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        AppLogger.info("OpenPhoneFirebaseMessagingService -> onMessageReceived"
        ) { "messageId" to message.messageId }
        // This one context is the parent of the check's nested action and is also the value that
        // gets finished or queued.
        val communicationContext = ServiceContext(ServiceContext.Operation.Action, "ProcessNotification")
        Performance.emitStarted(ActionStartEvent(communicationContext))
        val shouldSkipCall = Performance.trackActionBlocking(
            ServiceContext(
                ServiceContext.Operation.Action,
                "TwilioNotificationHandler_handle",
                communicationContext,
                LogConfig(),
            ),
            TwilioHandledCheck(this, message),
        )
        AppLogger.info("OpenPhoneFirebaseMessagingService -> processing notification"
        ) {
            "messageId" to message.messageId
            "from" to message.from
            "shouldSkipCall" to shouldSkipCall
        }
        if (shouldSkipCall) {
            // A skipped push never reaches the queue processor, so its action is finished here
            // before returning.
            Performance.finish(communicationContext)
            return
        }

        AppLogger.info("OpenPhoneFirebaseMessagingService -> notification received") {
            "messageId" to message.messageId
            "from" to message.from
        }

        // The queue processor takes over the started action
        pushNotificationQueueProcessor.queue.add(communicationContext to message)
    }

    @Inject
    lateinit var appStateProvider: AuthStateHolder

    @Inject
    lateinit var appScope: SupervisorCoroutineScope

    @Inject
    lateinit var syncRemoteManager: SyncRemoteManager

    @Inject
    lateinit var pushNotificationQueueProcessor: PushNotificationQueueProcessor

    @Inject
    lateinit var invalidateVoiceTokenUseCase: InvalidateVoiceTokenUseCase

    @Inject
    lateinit var featureStatusProvider: FeatureStatusProvider

    @Inject
    lateinit var voiceCache: VoiceStateHolder

    @Inject
    lateinit var voiceCallHeartbeatReporter: VoiceCallHeartbeatReporter

    @Inject
    lateinit var appRepository: AppRepository

    @Inject
    lateinit var voipProvider: VoipProvider

    @Inject
    lateinit var twilioVoice: NotificationHandler

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var jsonDecoder: JsonDecoder2

    override fun onNewToken(token: String) {
        AppLogger.info("new_firebase_push_token_received")
        // The work runs on the injected app scope, so onNewToken returns before the auth check or
        // the syncs happen.
        appScope.launch {
            // The token refresh is dropped unless the user is signed in when the coroutine runs.
            if (appStateProvider.authState().firstOrNull() != UserAuthState.Authenticated) {
                return@launch
            }
            // The voice token is invalidated before either sync worker is enqueued. The voice
            // token worker is then asked not to force a refresh.
            invalidateVoiceTokenUseCase.invokeWithDefaults(EmptySerializer.INSTANCE)
            syncRemoteManager.enqueueSyncPushTokenWorker()
            syncRemoteManager.enqueueSyncVoiceTokenWorker(forceRefresh = false)
        }
    }

    private companion object {
        private const val DEFAULT_FLAG = 0
    }
}

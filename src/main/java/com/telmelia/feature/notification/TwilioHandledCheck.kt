/*
 * Decides, for one incoming push, whether the voice-call path consumes it. It is a function object
 * over the account's ServiceContext, so it can be passed wherever such a predicate is expected.
 */
package com.telmelia.feature.notification

import com.google.firebase.messaging.RemoteMessage
import com.telmelia.feature.notification.twilio.TwilioMessageListener
import kotlinx.coroutines.runBlocking
import unnamed.ServiceContext

/**
 * Returns true when the push is consumed here: either the simultaneous calls cap is
 * exceeded, or Twilio reports that it handled the message.
 */
internal class TwilioHandledCheck(
    private val service: OpenPhoneFirebaseMessagingService,
    private val message: RemoteMessage
) : (ServiceContext) -> Boolean {

    override operator fun invoke(accountId: ServiceContext): Boolean {
        val messageListener = TwilioMessageListener(
            accountId,
            service.voipProvider,
            service.voiceCallHeartbeatReporter,
            service.appInfo.deviceId,
            service.appScope
        )

        // runBlocking holds the calling thread until the cap check finishes. When the cap is
        // exceeded, Twilio is never asked and the listener built above goes unused.
        return runBlocking {
            service.doesExceedSimultaneousCallsCap(message)
        }.let { exceedsSimultaneousCallsCap ->
            if (exceedsSimultaneousCallsCap) {
                true
            } else {
                // The message data is copied into a new HashMap for Twilio.
                service.twilioVoice.handleIncomingNotification(
                    fcmData = HashMap(message.data),
                    messageListener = messageListener
                )
            }
        }
    }
}

/*
 * Unregisters a voice access token from the FCM push channel through the Twilio Voice SDK and
 * turns its listener callback into a suspending call. The whole wait runs inside
 * PerformanceLogger.logWithTiming under the CALL_FLOW tag, so the timing covers the SDK round
 * trip. A success callback returns Unit, while an error callback makes unregister throw the SDK's
 * RegistrationException.
 */
package unnamed

import unnamed.ServiceContext
import com.telmelia.logging.performance.PerformanceLogger
import com.twilio.voice.RegistrationException
import com.twilio.voice.UnregistrationListener
import com.twilio.voice.Voice
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TwilioVoiceTokenUnregistrar : TokenUnregistrar {
    companion object {
        val REGISTRATION_CHANNEL: Voice.RegistrationChannel = Voice.RegistrationChannel.FCM
    }

    override suspend fun unregister(
        tokenInfo: VoiceToken,
        token: String
    ) = PerformanceLogger.logWithTiming(
        OperationContext(
            ServiceContext.Operation.Action,
            "TwilioVoiceTokenRegistry_unregister",
            null,
            LogConfig(tags = setOf("CALL_FLOW"))
        ),
        {
            // Suspends until a listener callback resumes it; tokenInfo.value is passed as the
            // access token and token as the FCM registration token.
            suspendCancellableCoroutine<Unit> { continuation ->
                Voice.unregister(
                    tokenInfo.value,
                    REGISTRATION_CHANNEL,
                    token,
                    object : UnregistrationListener {
                        override fun onUnregistered(accessToken: String, fcmToken: String) {
                            continuation.resume(Unit)
                        }

                        override fun onError(
                            registrationException: RegistrationException,
                            accessToken: String,
                            fcmToken: String
                        ) {
                            continuation.resumeWithException(registrationException)
                        }
                    }
                )
            }
        }
    )

}

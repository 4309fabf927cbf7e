package com.telmelia.voice

import com.twilio.voice.RegistrationException
import com.twilio.voice.RegistrationListener
import com.twilio.voice.UnregistrationListener
import com.twilio.voice.Voice
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppLogger
import unnamed.UnregisterFailed
import unnamed.UnregisterSuccess
import unnamed.VoiceToken
import unnamed.VoiceTokenRegistered
import unnamed.VoiceTokenRegistration
import unnamed.VoiceTokenRegistrationFailed
import unnamed.VoiceTokenRegistry
import unnamed.VoiceTokenUnregistration

/**
 * [VoiceTokenRegistry] over the Twilio Voice SDK on the FCM channel. Each call suspends until the
 * SDK's listener fires; an SDK error is logged and comes back as the failure value, so the caller
 * never sees it thrown. Cancelling the caller does not stop the SDK request.
 */
class TwilioVoiceTokenRegistry : VoiceTokenRegistry {

    override suspend fun register(deviceToken: String, token: VoiceToken): VoiceTokenRegistration =
        suspendCancellableCoroutine { continuation ->
            Voice.register(
                token.token,
                Voice.RegistrationChannel.FCM,
                deviceToken,
                object : RegistrationListener {
                    override fun onRegistered(accessToken: String, fcmToken: String) {
                        AppLogger.logInfo("TwilioVoiceTokenRegistry -> Registering voice token succeeded")
                        continuation.resume(VoiceTokenRegistered)
                    }

                    override fun onError(error: RegistrationException, accessToken: String, fcmToken: String) {
                        AppLogger.logError("TwilioVoiceTokenRegistry -> Registering voice token failed", error) {
                            put("errorCode", error.errorCode.toString())
                        }
                        continuation.resume(VoiceTokenRegistrationFailed)
                    }
                },
            )
        }

    override suspend fun unregister(voiceToken: VoiceToken, deviceToken: String): VoiceTokenUnregistration =
        suspendCancellableCoroutine { continuation ->
            Voice.unregister(
                voiceToken.token,
                Voice.RegistrationChannel.FCM,
                deviceToken,
                object : UnregistrationListener {
                    override fun onUnregistered(accessToken: String, fcmToken: String) {
                        AppLogger.logInfo("TwilioVoiceTokenRegistry -> Unregistering voice token succeeded")
                        continuation.resume(UnregisterSuccess)
                    }

                    override fun onError(error: RegistrationException, accessToken: String, fcmToken: String) {
                        AppLogger.logError("TwilioVoiceTokenRegistry -> Unregistering voice token failed", error)
                        continuation.resume(UnregisterFailed)
                    }
                },
            )
        }
}

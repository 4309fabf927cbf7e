/*
 * Register and unregister follow the same path. Each makes one SDK call, logs an info line on
 * success and returns the success value. On a RegistrationException each logs an error with the
 * SDK's code and returns the failure value. Only RegistrationException is caught, so any other
 * exception from the SDK call reaches the caller.
 */
package com.telmelia.voice

import com.telmelia.feature.call.voip.registerVoiceToken
import com.telmelia.feature.call.voip.unregisterVoiceToken
import com.twilio.voice.RegistrationException
import unnamed.AppLogger
import unnamed.TokenUnregistrar
import unnamed.UnregisterFailed
import unnamed.UnregisterSuccess
import unnamed.VoiceToken
import unnamed.VoiceTokenRegistered
import unnamed.VoiceTokenRegistration
import unnamed.VoiceTokenRegistrationFailed
import unnamed.VoiceTokenRegistry
import unnamed.VoiceTokenUnregistration

/**
 * [VoiceTokenRegistry] over Twilio Voice: [registerVoiceToken] registers, [tokenUnregistrar]
 * unregisters ([unregisterVoiceToken] unless another is given). The SDK's error is logged and
 * comes back as the failure value, so the caller never sees it thrown.
 */
class TwilioVoiceTokenRegistry @JvmOverloads constructor(
    private val tokenUnregistrar: TokenUnregistrar = SdkTokenUnregistrar,
) : VoiceTokenRegistry {

    override suspend fun register(deviceToken: String, token: VoiceToken): VoiceTokenRegistration =
        try {
            // The voice token comes first here, although register receives the device token first;
            // the order must match registerVoiceToken.
            registerVoiceToken(token, deviceToken)
            AppLogger.logInfo("TwilioVoiceTokenRegistry -> Registering voice token succeeded")
            VoiceTokenRegistered
        } catch (error: RegistrationException) {
            AppLogger.logError("TwilioVoiceTokenRegistry -> Registering voice token failed", error) {
                // The numeric error code is added to the log entry as text under the key
                // errorCode.
                put("errorCode", error.errorCode.toString())
            }
            VoiceTokenRegistrationFailed
        }

    override suspend fun unregister(voiceToken: VoiceToken, deviceToken: String): VoiceTokenUnregistration =
        try {
            // This goes through the constructor's unregistrar, so the SDK is reached only when the
            // default is used.
            tokenUnregistrar.unregister(voiceToken, deviceToken)
            AppLogger.logInfo("TwilioVoiceTokenRegistry -> Unregistering voice token succeeded")
            UnregisterSuccess
        } catch (error: RegistrationException) {
            AppLogger.logError("TwilioVoiceTokenRegistry -> Unregistering voice token failed", error) {
                put("errorCode", error.errorCode.toString())
            }
            UnregisterFailed
        }

    /** Unregisters through [unregisterVoiceToken]. */
    private object SdkTokenUnregistrar : TokenUnregistrar {
        /**
         * Arguments keep the interface's order: the voice token first, then the device token
         * string.
         */
        override suspend fun unregister(tokenInfo: VoiceToken, token: String) =
            unregisterVoiceToken(tokenInfo, token)
    }
}

/*
 * Wraps the Twilio Voice unregistration callback as a suspend call that passes the registry's
 * token, REGISTRATION_CHANNEL and the given accessToken. It returns Unit on onUnregistered and
 * throws the RegistrationException delivered to onError.
 */
package com.telmelia.feature.call.voip

import com.twilio.voice.RegistrationException
import com.twilio.voice.UnregistrationListener
import com.twilio.voice.Voice
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AccessTokenRegistry
import unnamed.REGISTRATION_CHANNEL

/**
 * Cancelling the caller does not stop the unregistration, and a callback that arrives afterwards
 * has its resume ignored.
 */
suspend fun unregisterVoiceToken(
    tokenRegistry: AccessTokenRegistry,
    accessToken: String
) = suspendCancellableCoroutine<Unit> { continuation ->
    Voice.unregister(
        tokenRegistry.token,
        REGISTRATION_CHANNEL,
        accessToken,
        object : UnregistrationListener {
            override fun onUnregistered(token: String, deviceToken: String) {
                continuation.resume(Unit)
            }

            override fun onError(error: RegistrationException, token: String, deviceToken: String) {
                continuation.resumeWithException(error)
            }
        }
    )
}

/*
 * Push-token error that carries a reason, passed on as the exception message.
 */
package com.telmelia.voice.pushtoken.data

data class ConcurrentRegistrationConflict(val reason: String?) : VoicePushTokenError(
    reason,
)

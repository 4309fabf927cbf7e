/*
 * Push-token error with an optional message and cause, both null by default.
 */
package com.telmelia.voice.pushtoken.data

data class UnexpectedError(
    override val message: String? = null,
    override val cause: Throwable? = null,
) : VoicePushTokenError(message, cause)

/*
 * Push-token error that wraps an underlying throwable as its cause, with no message.
 */
package com.telmelia.voice.pushtoken.data

data class IoError(override val cause: Throwable?) : VoicePushTokenError(
    cause = cause,
)

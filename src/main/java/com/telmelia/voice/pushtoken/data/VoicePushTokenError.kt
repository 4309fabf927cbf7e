/*
 * Sealed exception base for push-token errors; subclasses set the message and cause.
 */
package com.telmelia.voice.pushtoken.data

sealed class VoicePushTokenError(
        message: String? = null,
        cause: Throwable? = null,
) : Exception(message, cause) {
    companion object
}

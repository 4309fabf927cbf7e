/*
 * Push-token error holding an id, with the reason used as the message.
 */
package com.telmelia.voice.pushtoken.data

data class RegistrationStillActive(
    val id: String?,
    val reason: String?,
) : VoicePushTokenError(reason)

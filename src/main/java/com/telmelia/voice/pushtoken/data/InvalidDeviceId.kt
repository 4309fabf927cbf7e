/*
 * Push-token error whose optional reason becomes the exception message.
 */
package com.telmelia.voice.pushtoken.data

data class InvalidDeviceId(val reason: String?) : VoicePushTokenError(reason)

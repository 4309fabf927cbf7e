/*
 * Push-token error whose optional reason string is its exception message.
 */
package com.telmelia.voice.pushtoken.data

data class InvalidRegistrationId(val reason: String?) : VoicePushTokenError(reason)

/*
 * Holds a voice token and its expiry as strings, serializable with kotlinx.serialization.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when either field is absent.
 */
@Serializable
@Keep
data class VoiceToken(var token: String? = null, var expiry: String? = null)

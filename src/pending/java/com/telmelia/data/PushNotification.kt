/*
 * Serializable holder for an optional PushContent and an optional string.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when either key is missing.
 */
@Serializable
@Keep
data class PushNotification(
    val a: PushContent? = null,
    val i: String? = null,
)

/*
 * Serializable request body holding one integer duration, kept through minification.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DurationRequest(
    var duration: Int,
)

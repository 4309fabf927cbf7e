/*
 * Holds a single until string, serializable by kotlinx and kept from code shrinking by @Keep.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MuteRequest(
    val until: String
)

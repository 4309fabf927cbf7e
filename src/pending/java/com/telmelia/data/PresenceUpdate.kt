/*
 * Pairs a type string with a UserPresence for serialization.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PresenceUpdate(
    val type: String,
    val presence: UserPresence
)

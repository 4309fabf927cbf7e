/*
 * Serializable time zone whose name and offset are both required.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TimeZone(
    var name: String,
    var offset: String,
) {
    override fun toString(): String {
        // For example, name UTC with offset +00:00 renders as UTC (+00:00).
        return "$name ($offset)"
    }
}

package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A null status, or an away status whose nextActiveAt gives no date, counts as available.
 */
@Serializable
@Keep
data class Availability(
    var status: String?,
    var nextActiveAt: String? = null
) {
    // An "away" status only counts while its next-active time is still in the future.
    val isAvailableRightNow: Boolean
        get() = status?.startsWith("away") != true || (nextActiveAt.toDate()?.let { it.time <= System.currentTimeMillis() } ?: true)
}

/*
 * Serializable sync report: a type label, an optional ContactsSyncState, and a millisecond
 * timestamp set at construction.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ContactsSyncProgress (
    var type: String? = null,
    var status: ContactsSyncState? = null,
    var _ts: Long = System.currentTimeMillis()
)

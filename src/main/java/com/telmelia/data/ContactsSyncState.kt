/*
 * Serializable sync state label with completed and total counts, both defaulting to zero.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ContactsSyncState (
    var state: String? = null,
    var completed: Int = 0,
    var total: Int = 0
)

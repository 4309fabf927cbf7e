/*
 * Serializable request carrying a single duration value, which defaults to zero when unset.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AvailabilityRequext(
    var duration : Int = 0
)

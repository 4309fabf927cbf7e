/*
 * Holds a serializable phone setting whose autoRecord defaults to null when absent.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PhoneSettings(
    var autoRecord: Boolean? = null
)

/*
 * Serializable settings with one debug flag, which is false when absent from the input.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable @Keep data class AndroidUserSettings (
    var debug: Boolean = false
)

/*
 * Serializable phone number record with a display form.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MiniPhoneNumber(
    val id: String,
    val nationalNumber: String? = null,
    val number: String
) {
    /**
     * Returns nationalNumber, or number when it is null; it has no backing field, so it is not
     * serialized.
     */
    val readableNumber: String
        get() = nationalNumber ?: number
}

/*
 * Serializable phone number record: id, name and number are required, while role defaults to null
 * and may be missing.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OpenPhoneNumber(
    val id: String,
    val name: String,
    val number: String,
    val role: String? = null,
)

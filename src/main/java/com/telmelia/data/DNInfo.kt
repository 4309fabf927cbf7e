/*
 * Serializable record tying a number string to its id, userId and orgId.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DNInfo(
    val id: String,
    val userId: String,
    val orgId: String,
    val number: String
)

/*
 * Describes one capability; every field is nullable, so any subset of keys, including none,
 * decodes.
 */
package com.telmelia.network.api.model.response.billing

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class CapabilityResponse(
    val description: String?,
    val type: String?,
    val enabled: Boolean?,
    val included: Int?,
    val includedDuration: Int?,
    val includedType: String?,
)

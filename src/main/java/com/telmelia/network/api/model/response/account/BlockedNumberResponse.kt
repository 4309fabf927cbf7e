/*
 * A blocked phone number entry: id and number are required, while owner and timestamps default to
 * null.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class BlockedNumberResponse(
    val id: String,
    val phoneNumber: String,
    val userId: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)

/*
 * Data class of sixteen string properties, serializable by both kotlinx.serialization and Moshi;
 * status, phoneNumberId and directNumberId may be null, status defaults to null, and every other
 * property is required.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class Source(
    val activityId: String,
    val userId: String,
    val conversationId: String,
    val sourceId: String,
    val createdAt: String,
    val updatedAt: String,
    val type: String,
    val status: String? = null,
    val direction: String,
    val from: String,
    val to: String,
    val body: String,
    val phoneNumber: String,
    val phoneNumberId: String?,
    val directNumberId: String?,
    val orgId: String
)

/*
 * Describes an alert as returned in a response, for both kotlinx.serialization and a Moshi
 * generated adapter. id, userId and data are required, type may be null, and the other six
 * properties default to null.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class AlertResponse(
    val id: String,
    val userId: String,
    val type: String?,
    val data: Data,
    val readAt: String? = null,
    val openedAt: String? = null,
    val deletedAt: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val level: String? = null,
) {
    /**
     * Nested payload whose eight properties are all optional strings defaulting to null.
     */
    @Serializable
    @JsonClass(generateAdapter = true)
    data class Data(
        val userId: String? = null,
        val commentId: String? = null,
        val activityId: String? = null,
        val contactId: String? = null,
        val noteId: String? = null,
        val conversationId: String? = null,
        val reactionId: String? = null,
        val body: String? = null,
    )
}

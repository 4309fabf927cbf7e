/*
 * Models a scheduled message as the server returns it: timing, send attempts, cancellation data,
 * and a nested body made of sender, message content and recipients. The nested types are separate
 * serializable classes, each with its own generated adapter.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * timeZone, cancelReason and cancelledAt are the only nullable top-level fields. All others must
 * be present.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class ScheduledMessageResponse(
    val id: String,
    val conversationId: String,
    val createdAt: String,
    val updatedAt: String,
    val sendAt: String,
    val sendAttempts: Int,
    val terminalCondition: String,
    val timeZone: String?,
    val userId: String,
    val body: Body,
    val cancelReason: String?,
    val cancelledAt: String?
) {

    @Serializable
    @JsonClass(generateAdapter = true)
    data class Body(
        val activityId: String,
        val from: From,
        val message: Message,
        val to: List<To>
    )

    /**
     * Both sender ids are nullable, so neither one is required here.
     */
    @Serializable
    @JsonClass(generateAdapter = true)
    data class From(
        val directNumberId: String?,
        val phoneNumberId: String?
    )

    @Serializable
    @JsonClass(generateAdapter = true)
    data class Media(
        val id: String,
        val url: String,
        val type: String?,
        val name: String?
    )

    /**
     * The JSON key mediaUrl maps to media, a list of Media objects rather than a single URL. The
     * list itself may be null.
     */
    @Serializable
    @JsonClass(generateAdapter = true)
    data class Message(
        val body: String?,
        @Json(name = "mediaUrl")
        @SerialName("mediaUrl")
        val media: List<Media>?
    )

    /**
     * Each recipient holds a single required phone number.
     */
    @Serializable
    @JsonClass(generateAdapter = true)
    data class To(
        val phoneNumber: String
    )
}

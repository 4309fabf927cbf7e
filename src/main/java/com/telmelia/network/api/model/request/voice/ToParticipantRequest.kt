/*
 * All fields are nullable, but only directNumber defaults to null, so callers must pass the other
 * four explicitly, even if only as null.
 */
package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ToParticipantRequest(
    val directNumber: String? = null,
    val phoneNumber: String?,
    val message: String?,
    val participantId: String?,
    val userId: String?
)

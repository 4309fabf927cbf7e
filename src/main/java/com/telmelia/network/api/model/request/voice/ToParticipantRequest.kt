package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonClass

/**
 * Only directNumber has a default value; every field accepts null.
 */
@JsonClass(generateAdapter = true)
data class ToParticipantRequest(
    val directNumber: String? = null,
    val phoneNumber: String?,
    val message: String?,
    val participantId: String?,
    val userId: String?
)

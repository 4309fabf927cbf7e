package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass

/**
 * Only id is required. Every other field may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class UserResponse(
    val id: String,
    val email: String?,
    val groupId: String?,
    val role: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumberId: String?,
)

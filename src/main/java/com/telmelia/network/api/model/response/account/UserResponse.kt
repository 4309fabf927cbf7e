/*
 * Carries a user record whose id is required, while every other field, such as email or role, may
 * be null; both kotlinx.serialization and Moshi can map it.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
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

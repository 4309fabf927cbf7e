/*
 * Holds a membership record. Unlike MemberResponse, createdAt, email, id and orgId are non-null
 * here, the other nine fields are nullable, and there is no phone number list.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class MembershipResponse(
    val createdAt: String,
    val email: String,
    val firstName: String?,
    val id: String,
    val lastName: String?,
    val orgId: String,
    val pictureUrl: String?,
    val role: String?,
    val status: String?,
    val title: String?,
    val updatedAt: String?,
    val directNumber: String?,
    val directNumberId: String?,
)

/*
 * Holds one organisation member; only id is non-null, and every other field, including the
 * phoneNumbers list, may be null or left out of the JSON.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class MemberResponse(
    val id: String,
    val orgId: String?,
    val role: String?,
    val title: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val pictureUrl: String?,
    val status: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val directNumber: String?,
    val directNumberId: String?,
    val phoneNumbers: List<PhoneNumberResponse>?
)

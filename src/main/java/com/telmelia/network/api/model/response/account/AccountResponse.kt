/*
 * Describes an account as returned in a response, readable by kotlinx.serialization and by a Moshi
 * generated adapter. Only id is required, and an absent directNumbers becomes an empty list rather
 * than null.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class AccountResponse(
    val id: String,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val pictureUrl: String? = null,
    val verifiedPhoneNumber: String? = null,
    val blocked: Boolean? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val directNumbers: List<DirectNumberResponse>? = emptyList(),
    val settings: UserSettingsResponse? = null,
)

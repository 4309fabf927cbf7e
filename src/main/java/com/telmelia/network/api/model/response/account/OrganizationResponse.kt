/*
 * Models an organization response for both Moshi and kotlinx.serialization, where only id is
 * required and the nested membership and analytics blocks may be null.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class OrganizationResponse(
    val id: String,
    val createdAt: String?,
    val employees: String?,
    val industry: String?,
    val name: String?,
    val pictureUrl: String?,
    val slug: String?,
    val updatedAt: String?,
    val membership: MembershipResponse?,
    val analytics: Analytics?,
) {
    @Serializable
    @JsonClass(generateAdapter = true)
    data class Analytics(val useCase: String?)
}

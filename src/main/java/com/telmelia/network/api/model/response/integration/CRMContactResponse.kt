/*
 * Holds one contact from a CRM integration. id, integrationId and data must be present, while
 * every other field, including the three string lists, may be null.
 */
package com.telmelia.network.api.model.response.integration

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class CRMContactResponse(
    val id: String,

    val integrationId: String,

    val orgId: String?,

    val data: CRMContactDataResponse,

    val firstName: String?,

    val lastName: String?,

    val source: String?,

    val type: String?,

    val url: String?,

    val role: String?,

    val emails: List<String>?,

    val phoneNumbers: List<String>?,

    val identifiers: List<String>?,

    val enrichment: String?
)

/*
 * Holds a contact's job title, nested account and two more strings. Only jobtitle and Account use
 * JSON keys that differ from the property names.
 */
package com.telmelia.network.api.model.response.integration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@JsonClass(generateAdapter = true)
data class CRMContactDataResponse(
    @Json(name = "jobtitle")
    @SerialName("jobtitle")
    val jobTitle: String?,

    @Json(name = "Account")
    @SerialName("Account")
    val account: CRMAccountResponse?,

    val company: String?,

    val ownerName: String?
)

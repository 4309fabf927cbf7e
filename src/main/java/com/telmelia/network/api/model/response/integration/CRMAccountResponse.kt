/*
 * Holds one nullable account name that Moshi and kotlinx.serialization both map to the JSON key
 * Name.
 */
package com.telmelia.network.api.model.response.integration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@JsonClass(generateAdapter = true)
data class CRMAccountResponse(
    @Json(name = "Name")
    @SerialName("Name")
    val name: String?
)

package com.telmelia.network.api.model.response.integration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON keys "jobtitle" and "Account" differ from the property names; all four fields are nullable.
 */
@JsonClass(generateAdapter = true)
data class CRMContactDataResponse(
    @Json(name = "jobtitle")
    val jobTitle: String?,

    @Json(name = "Account")
    val account: CRMAccountResponse?,

    val company: String?,

    val ownerName: String?
)

package com.telmelia.network.api.model.response.integration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Maps the JSON key "Name", with its capital N; null when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class CRMAccountResponse(
    @Json(name = "Name")
    val name: String?
)

package com.telmelia.network.api.model.request.account

import com.squareup.moshi.JsonClass

/**
 * name is required and has no default, so the JSON must carry it.
 */
@JsonClass(generateAdapter = true)
data class UpdateVoicemailRequest(
    val name: String
)

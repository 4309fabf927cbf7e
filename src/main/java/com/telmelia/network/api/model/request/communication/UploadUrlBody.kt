package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.JsonClass

/**
 * Moshi maps this with UploadUrlBodyJsonAdapter; type is a required string.
 */
@JsonClass(generateAdapter = true)
data class UploadUrlBody(
    val type: String,
)

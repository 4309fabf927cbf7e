package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.JsonClass

/**
 * Moshi maps this with RecordBodyJsonAdapter; both fields are required strings.
 */
@JsonClass(generateAdapter = true)
data class RecordBody(
    val action: String,
    val phoneNumberId: String,
)

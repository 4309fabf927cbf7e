package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * Moshi maps this with RecordBodyJsonAdapter; both fields are required strings.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class RecordBody(
    val action: String,
    val phoneNumberId: String,
)

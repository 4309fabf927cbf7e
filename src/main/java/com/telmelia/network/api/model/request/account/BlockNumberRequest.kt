/*
 * Request body carrying one phone number, serializable through kotlinx.serialization or Moshi.
 */
package com.telmelia.network.api.model.request.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class BlockNumberRequest(
    val phoneNumber: String
)

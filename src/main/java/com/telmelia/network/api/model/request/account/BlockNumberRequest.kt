package com.telmelia.network.api.model.request.account

import com.squareup.moshi.JsonClass

/**
 * Body with one required field; there is no default, so JSON must supply phoneNumber.
 */
@JsonClass(generateAdapter = true)
data class BlockNumberRequest(
    val phoneNumber: String
)

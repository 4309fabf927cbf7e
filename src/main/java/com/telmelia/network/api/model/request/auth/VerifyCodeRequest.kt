/*
 * Request body pairing an email address with a code, readable by both kotlinx.serialization and
 * Moshi.
 */
package com.telmelia.network.api.model.request.auth

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class VerifyCodeRequest(
    val email: String,
    val code: String
)

package com.telmelia.network.api.model.request.auth

import com.squareup.moshi.JsonClass

/**
 * Both fields are required; the generated adapter rejects a missing key or an explicit null for
 * either.
 */
@JsonClass(generateAdapter = true)
data class VerifyCodeRequest(
    val email: String,
    val code: String
)

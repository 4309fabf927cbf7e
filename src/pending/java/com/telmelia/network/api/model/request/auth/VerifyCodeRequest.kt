package com.telmelia.network.api.model.request.auth

import json.JsonClass

/**
 * Both fields are required; the generated adapter rejects a missing key or an explicit null for
 * either.
 */
@JsonClass(generateAdapter = true)
data class VerifyCodeRequest(
    val email: String,
    val code: String
)

package com.telmelia.network.api.model.request.auth

import com.squareup.moshi.JsonClass

/**
 * Both fields are required, so a body missing either one fails to parse.
 */
@JsonClass(generateAdapter = true)
data class LoginWithPasswordRequest(
    val email: String,
    val password: String
)

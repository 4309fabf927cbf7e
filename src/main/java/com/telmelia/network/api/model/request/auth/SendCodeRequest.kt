/*
 * Request body with a required email plus three strings that take fixed defaults when omitted.
 */
package com.telmelia.network.api.model.request.auth

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SendCodeRequest(
    val email: String,

    val client_id: String = "YOUR_AUTH_CLIENT_ID",
    val connection: String = "email",
    val send: String = "code"
)

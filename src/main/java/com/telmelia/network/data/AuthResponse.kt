/*
 * Serializable authentication reply holding token strings; all are nullable, and only access_token
 * may be missing from input.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AuthResponse(
    var id_token: String?,
    var refresh_token: String?,
    var access_token: String? = null,
    var token_type: String?,
)

/*
 * Serializable pair of mutable accessToken and connection strings, kept under code shrinking.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class SocialLoginRequest(
    var accessToken: String,
    var connection: String
)

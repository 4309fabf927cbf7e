/*
 * Serializable wrapper around one mutable refreshToken string, kept by @Keep under shrinking.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class RefreshTokenRequest(
    var refreshToken: String
)

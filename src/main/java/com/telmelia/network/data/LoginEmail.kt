/*
 * Serializable request body pairing an email string with a password string.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class LoginEmail(
    var email: String,
    var password: String
)

/*
 * Serializable request body carrying only an email address string.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class LoginCode(
    var email: String,
)

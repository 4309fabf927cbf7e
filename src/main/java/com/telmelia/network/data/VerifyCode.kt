/*
 * Serializable pair of an email address and a code, with both fields mutable.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep @Serializable
class VerifyCode(var email: String, var code: String)

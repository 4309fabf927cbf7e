/*
 * Serializable user record; every field defaults to null, so decoding accepts input that lacks any
 * of them.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OpenPhoneUser(
    val email: String? = null,
    val firstName: String? = null,
    val groupId: String? = null,
    val id: String? = null,
    val lastName: String? = null,
    val role: String? = null,
)

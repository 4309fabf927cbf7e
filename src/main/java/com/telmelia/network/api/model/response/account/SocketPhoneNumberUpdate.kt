/*
 * Holds a required type string and a PhoneNumberResponse, and either kotlinx.serialization or
 * Moshi can map it.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SocketPhoneNumberUpdate(
    val type: String,
    val phoneNumber: PhoneNumberResponse,
)

/*
 * Pairs a required type string with a required phoneNumberId string, and both
 * kotlinx.serialization and Moshi can map it.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SocketPhoneNumberDelete(val type: String, val phoneNumberId: String)

package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass

/**
 * Socket payload naming a deleted phone number by id. Both fields are required.
 */
@JsonClass(generateAdapter = true)
data class SocketPhoneNumberDelete(val type: String, val phoneNumberId: String)

/*
 * Serializable request body that wraps a phone number as a plain string.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PhoneNumberStringRequest(var phoneNumber: String)

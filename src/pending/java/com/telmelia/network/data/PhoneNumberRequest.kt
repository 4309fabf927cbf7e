/*
 * Serializable request body that wraps a structured PhoneNumber object rather than a string.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import com.telmelia.data.PhoneNumber
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PhoneNumberRequest(val phoneNumber: PhoneNumber)

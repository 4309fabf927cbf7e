/*
 * Wraps a serializable phone number list and finds one entry by id.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PhoneNumbers(
    var phoneNumbers: List<PhoneNumber>
) {
    fun find(phoneId: String): PhoneNumber? {
        for(phoneNumber in phoneNumbers) {
            // The first match wins for duplicate ids, and no match returns null.
            if(phoneId == phoneNumber.id) return phoneNumber
        }

        return null
    }
}

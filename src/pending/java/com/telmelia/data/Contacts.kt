/*
 * Serializable wrapper holding a list of Contact under the key contacts.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Contacts(
    var contacts: List<Contact>
)

/*
 * Serializable payload pairing an update type with a contact, both optional.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import com.telmelia.data.Contact
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ContactUpdate(
  var type: String? = null,
  var contact: Contact? = null,
)

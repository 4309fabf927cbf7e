/*
 * Serializable record tying an item id and a name to a phone number value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ContactPhoneNumber(
  val itemId: String,
  val name: String,
  val value: PhoneNumberValue
)

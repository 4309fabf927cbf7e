/*
 * Serializable blocklist action that deletes a phone number by id; toString prints the class name
 * without the 2 suffix.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumberDelete2(
    val type: String,
    val phoneNumberId: String,
) : BlocklistAction {
    override fun toString(): String = "PhoneNumberDelete(type=$type, phoneNumberId=$phoneNumberId)"
}

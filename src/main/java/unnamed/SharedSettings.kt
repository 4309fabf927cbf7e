/*
 * Serializable shared settings holding two optional lists of phone number strings; either list
 * decodes to null when it is absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SharedSettings(
    val phoneNumberOrder: List<String>? = null,
    val phoneNumbers: List<String>? = null,
) {
    override fun toString(): String {
        return "Shared(phoneNumberOrder=$phoneNumberOrder, phoneNumbers=$phoneNumbers)"
    }
}

/*
 * Serializable email entry pairing an item id with a name and value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ContactEmail(
    val itemId: String,
    val name: String,
    val value: String
)

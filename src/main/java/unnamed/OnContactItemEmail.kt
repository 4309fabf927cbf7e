/*
 * Holds one email entry of a contact; its label may be null.
 */
package unnamed

data class OnContactItemEmail(
    val id: String,
    val label: String?,
    val address: String,
)

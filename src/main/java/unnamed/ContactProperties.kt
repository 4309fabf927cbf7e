/*
 * Holds a contact's optional company and role, both of which may be null.
 */
package unnamed

data class ContactProperties(
    val company: String?,
    val role: String?
)

/*
 * Holds one contact's id, optional display name and creator, and its sharing settings; toString
 * labels it Contact.
 */
package unnamed

/**
 * Entity class representing a contact.
 */
data class Contact3(
    val id: String,
    val displayName: String?,
    val createdBy: ContactIdentityFields?,
    val sharedWithV2: SharedWithV2
) {
    override fun toString(): String =
        "Contact(id=$id, displayName=$displayName, createdBy=$createdBy, sharedWithV2=$sharedWithV2)"
}

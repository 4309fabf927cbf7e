/*
 * Holds a contact's id and optional display fields; toString prints it under the name "Contact"
 * instead of the class name.
 */
package unnamed

data class Contact19(
    val id: String,
    val firstName: String?,
    val displayName: String?,
    val initials: String?,
    val pictureUrl: String?,
    val sourceIconUrl: String?,
) {
    override fun toString(): String =
        "Contact(id=$id, firstName=$firstName, displayName=$displayName, initials=$initials, pictureUrl=$pictureUrl, sourceIconUrl=$sourceIconUrl)"
}

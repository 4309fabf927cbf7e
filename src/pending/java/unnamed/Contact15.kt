/*
 * Contact result with nullable display and first names and a required phone; it prints as Contact.
 */
package unnamed

data class Contact15(
    val id: String,
    val displayName: String?,
    val firstName: String?,
    val phone: String
) : ContactResult {

    override fun toString(): String =
        "Contact(id=$id, displayName=$displayName, firstName=$firstName, phone=$phone)"
}

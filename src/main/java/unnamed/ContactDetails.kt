/*
 * Holds a contact id with optional display name, company and source icon URL, printed as Contact.
 */
package unnamed

data class ContactDetails(
  val id: String,
  val displayName: String?,
  val company: String?,
  val sourceIconUrl: String?,
) {

  override fun toString(): String =
    "Contact(id=$id, displayName=$displayName, company=$company, sourceIconUrl=$sourceIconUrl)"
}

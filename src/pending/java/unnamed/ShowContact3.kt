/*
 * A contact action holding a contact id; toString labels it ShowContact.
 */
package unnamed

data class ShowContact3(val contactId: String) : ContactAction {
  override fun toString(): String = "ShowContact(contactId=$contactId)"
}

/*
 * AlertAction2 carrying the id of the contact to show.
 */
package unnamed

data class ShowContactAction(val contactId: String) : AlertAction2 {
    override fun toString(): String = "ShowContact(contactId=$contactId)"
}

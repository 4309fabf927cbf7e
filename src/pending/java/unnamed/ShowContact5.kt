/*
 * A contact action carrying the id of the contact to show.
 */
package unnamed

internal data class ShowContact5(val contactId: String) : ContactAction2 {
    override fun toString() = "ShowContact(contactId=$contactId)"
}

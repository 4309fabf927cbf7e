/*
 * Navigation action that names a contact id, printed as ShowContact(contactId=...).
 */
package unnamed

data class ShowContact2(val contactId: String) : NavigationAction {
    override fun toString(): String {
        return "ShowContact(contactId=" + contactId + ")"
    }
}

/*
 * Wraps a contact id; toString prints it under the OnContactCreateSuccess label.
 */
package unnamed

data class ContactCreateSuccess(
    val contactId: String
) {
    override fun toString(): String {
        return "OnContactCreateSuccess(contactId=$contactId)"
    }
}

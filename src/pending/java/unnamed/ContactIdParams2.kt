/*
 * Use-case parameters that carry only a contact id.
 */
package unnamed

data class ContactIdParams(val contactId: String) {
    override fun toString(): String = "Params(contactId=$contactId)"
}

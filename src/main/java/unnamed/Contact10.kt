/*
 * Holds a contact id with its paged items, phone numbers and emails; toString names it Contact and
 * prints the id as id.
 */
package unnamed

data class Contact10(
    @JvmField val contactId: String,
    @JvmField val items: PagedItems<CursorNodeEdge>,
    @JvmField val phoneNumbers: PhoneNumbersConnection,
    @JvmField val emails: Emails,
) {
    override fun toString() =
        "Contact(id=$contactId, items=$items, phoneNumbers=$phoneNumbers, emails=$emails)"
}

package unnamed

internal data class Contact10(
    val contactId: String,
    val items: ContactItems,
    val phoneNumbers: PhoneNumberList,
    val emails: Emails,
) {
    /**
     * toString prints the type as Contact rather than Contact10.
     */
    override fun toString() =
        "Contact(id=$contactId, items=$items, phoneNumbers=$phoneNumbers, emails=$emails)"
}

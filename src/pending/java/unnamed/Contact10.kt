package unnamed

internal data class Contact10(
    @JvmField val contactId: String,
    @JvmField val items: ContactItems,
    @JvmField val phoneNumbers: PhoneNumberList,
    @JvmField val emails: Emails,
) {
    /**
     * toString prints the type as Contact rather than Contact10.
     */
    override fun toString() =
        "Contact(id=$contactId, items=$items, phoneNumbers=$phoneNumbers, emails=$emails)"
}

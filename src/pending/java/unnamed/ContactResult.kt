package unnamed

data class ContactResult(
    @JvmField val contact: Contact8,
    @JvmField val hasPhoneNumbers: Boolean,
    @JvmField val hasEmails: Boolean
) {
    /**
     * Output is labelled Result, not ContactResult, and shows both flags.
     */
    override fun toString(): String =
        "Result(contact=$contact, hasPhoneNumbers=$hasPhoneNumbers, hasEmails=$hasEmails)"
}

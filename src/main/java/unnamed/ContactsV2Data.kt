package unnamed

/** A response object that ContactsV2ResponseSerializer reads. */
data class ContactsV2Data(
    @JvmField val contactsV2: ContactsV2Data2,
)

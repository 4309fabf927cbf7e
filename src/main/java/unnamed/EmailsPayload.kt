package unnamed

/**
 * A contact's id and its emails connection, as EmailsPayloadSerializer reads and writes them (the model stood
 * nowhere; written from the adapter): the `contact` of ContactEmails' data (ContactEmailsData).
 */
data class EmailsPayload(
    @JvmField val id: String,
    @JvmField val emails: Emails,
)

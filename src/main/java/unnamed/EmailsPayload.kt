package unnamed

/**
 * A contact's id and its emails connection, as EmailsPayloadSerializer reads and writes them:
 * the `contact` of ContactEmails' data (ContactEmailsData).
 */
data class EmailsPayload(
    @JvmField val id: String,
    @JvmField val emails: Emails,
)

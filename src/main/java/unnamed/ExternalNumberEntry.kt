package unnamed

/**
 * A pick of the transfer sheet that is a plain number (the typed number, a contact's number, a team
 * member's direct number), kept under the key the sheet (CallTransferBottomSheetFragment) looks
 * its selection up by.
 */
data class ExternalNumberEntry(
    override val internalId: String,
    override val phoneNumber: PhoneNumberValue,
) : InboxEntry

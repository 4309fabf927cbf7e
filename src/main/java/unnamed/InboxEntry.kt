package unnamed

/**
 * One pick of the call transfer / add-people sheet (a shared inbox, a member on an inbox...): the
 * sheet keeps its selection keyed by [internalId], and the call goes to [phoneNumber], for
 * CallTransferViewModel and TransferCallSearchState.
 */
interface InboxEntry {
    val internalId: String
    val phoneNumber: PhoneNumberValue?
}

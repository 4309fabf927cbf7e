package unnamed

/**
 * Data class for search results for adding a person to a call
 */
data class AddPersonToCallSearchResult(
    val connectedInbox: PhoneNumber5?,
    val matchedInputNumber: CallInput,
    val matchedMembersOnSharedInbox: ArrayList<*>,
    val matchedSharedInboxes: ArrayList<*>,
    val matchedMembers: ArrayList<*>,
    val matchedContacts: ArrayList<*>
)

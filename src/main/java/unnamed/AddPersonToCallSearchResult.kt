package unnamed

/**
 * Data class for search results for adding a person to a call
 */
data class AddPersonToCallSearchResult(
    val connectedInbox: PhoneNumber5?,
    val matchedInputNumber: CallInput,
    val matchedMembersOnSharedInbox: ArrayList<CheckedItem<MemberWithPresence2>>,
    val matchedSharedInboxes: ArrayList<CheckedItem<PhoneNumber5>>,
    val matchedMembers: ArrayList<CheckedItem<MemberWithPresence2>>,
    val matchedContacts: ArrayList<CheckedContact>
)

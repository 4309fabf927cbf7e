package unnamed

/**
 * Who a call in the call list was with (what
 * the list reads): the stored contact's name for the other party's number, else the number, and
 * whether no stored contact has that number.
 */
data class ConversationParticipantData(val name: String, val isUnknown: Boolean)

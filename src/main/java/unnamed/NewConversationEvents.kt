package unnamed

/** Opens the conversation the new-conversation screen found or drafted for its recipients. */
data class OpenConversationEvent(val conversationId: String)

/** Empties the new-conversation screen's search field. */
data object ClearSearchEvent

/** Offers the numbers of the contact [contact] to pick the one to write to. */
data class ShowContactNumbersEvent(val contact: com.telmelia.models.contact.Contact)

/** Offers the numbers of the member [memberId] to pick the one to write to. */
data class ShowMemberNumbersEvent(val memberId: String)

/** Opens the saved replies of the number [phoneNumberId]. */
data class OpenSavedRepliesEvent(val phoneNumberId: String)

/** Opens the composer's attachment picker. */
data object OpenAttachmentsEvent

package unnamed

import com.telmelia.feature.conversation.start.Recipient

/**
 * The new-conversation screen's state, with the fields its view model's code in the build reads
 * (NewConversationViewModel; its header and banners wait with the code that fills them).
 */
data class NewConversationState(
    val recipients: List<Recipient> = emptyList(),
    /** The sending number: the selected inbox. */
    val phoneNumber: PhoneNumberEntity? = null,
    val userId: String? = null,
    /** The conversation found or drafted for the recipients. */
    val conversation: ConversationEntity? = null,
    val isSearching: Boolean = false,
    val showSearchResults: Boolean = false,
    /** A conversation with members (the route's isDirect): the search offers members by name only. */
    val isMemberConversation: Boolean = false,
    /** Recipients suggested while nothing is searched. */
    val suggestions: List<Recipient> = emptyList(),
    val showSuggestions: Boolean = false,
    /** Whether the device is online (the send needs it). */
    val isOnline: Boolean = false,
    /** Whether the A2P rules block messaging in the resolved conversation (null until known). */
    val isMessagingBlocked: Boolean? = null,
    /** Whether toll-free verification blocks messaging from the selected number to the recipients. */
    val isMessagingBlockedFromTollFreeNumber: Boolean? = null,
) {
    val conversationId: String? get() = conversation?.id

    /** The selected number's id. */
    val phoneNumberId: String? get() = phoneNumber?.id
}

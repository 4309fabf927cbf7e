package unnamed

import com.telmelia.feature.conversation.start.Recipient

/**
 * The new-conversation screen's state, with the fields its view model's code in the build reads
 * (NewConversationViewModel; its header, banners, blocks, suggestions and
 * connectivity wait with the code that fills them).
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
) {
    val conversationId: String? get() = conversation?.id
}

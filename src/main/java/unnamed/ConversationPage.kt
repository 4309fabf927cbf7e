package unnamed

/**
 * One page of a phone number's or team's conversations as the inbox sync reads it: the
 * conversations as they are stored, and where the next (older) page starts.
 */
data class ConversationPage(
    val items: List<ConversationApiEntity>,
    val cursor: ConversationPageCursor?,
)

/** Where the next page starts ([nextCursor], the id to read before) and whether there is one. */
data class ConversationPageCursor(
    val nextCursor: String?,
    val hasMore: Boolean,
)

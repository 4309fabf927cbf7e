package unnamed

/**
 * Both fields are non-null, and __typename takes part in equality like any other field.
 */
data class Conversation(
    @JvmField val __typename: String,
    @JvmField val taskDetailLinkedConversation: ParsedFields
)

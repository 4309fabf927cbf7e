package unnamed

/**
 * Both fields are non-null, and __typename takes part in equality like any other field.
 */
data class Conversation(
    val __typename: String,
    val taskDetailLinkedConversation: ParsedFields
)

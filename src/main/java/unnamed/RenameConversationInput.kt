package unnamed

/**
 * The rename sheet's input: the conversation's id and the name typed so far (null until the field
 * is first edited).
 */
data class RenameConversationInput(
    val id: String,
    val name: String? = null,
)

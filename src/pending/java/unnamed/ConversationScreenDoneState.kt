package unnamed

/**
 * Equality compares both the id and the done flag.
 */
data class ConversationScreenDoneState(
    val id: String,
    val isDone: Boolean
): ComposableSlot4

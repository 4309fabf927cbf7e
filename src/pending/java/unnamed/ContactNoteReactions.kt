package unnamed

/**
 * Pairs an id with reaction groups whose elements may be null.
 */
data class ContactNoteReactions(
    val id: String,
    val reactionGroups: List<Any?>,
) : ComposableSlot4

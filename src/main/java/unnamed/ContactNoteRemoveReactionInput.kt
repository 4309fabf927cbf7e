package unnamed

/** The input of the contactNoteRemoveReaction mutation (as ContactNoteRemoveReactionMutation writes it). */
data class ContactNoteRemoveReactionInput(
    @JvmField val reactionId: String,
)

package unnamed

/** The result of adding a reaction to a contact note, as ReactionResultAdapter reads it. */
data class ContactNoteReaction4(
    @JvmField val typename: String,
    @JvmField val reaction: AddReactionSuccess?,
    @JvmField val contactId: ContactId?,
    @JvmField val noteId: NoteIdData?,
    @JvmField val reason: ReasonData?,
)

package unnamed

data class ContactNoteReaction2(
    @JvmField
    val id: String,
    @JvmField
    val reaction: Reaction3?
) {
    /**
     * Printed under the label OnAlertReactionOnContactNote; a missing reaction prints as null.
     */
    override fun toString(): String =
        "OnAlertReactionOnContactNote(id=$id, reaction=$reaction)"
}

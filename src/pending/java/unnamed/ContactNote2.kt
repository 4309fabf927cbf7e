/*
 * Holds one contact note with its author, text, attachments and reactions, and builds the actions
 * for opening an attachment or toggling a reaction. Both helpers read only this note's own lists,
 * so each result reflects the list contents at the moment of the call.
 */
package unnamed

import com.telmelia.featurev2.contactdetails.contactnotes.ContactNotes

data class ContactNote2(
    val id: String,
    val author: UserSummary?,
    val formattedCreatedAt: String,
    val text: MessageBody,
    val mentions: List<Any> = listOf(),
    val attachments: List<Attachment2>,
    val reactions: List<Reaction> = listOf(),
    val sendStatus: ContactNotes.Note.SendStatus? = null
) {
    fun getAttachmentPosition(attachment: Attachment2): OpenAttachment {
        // indexOf matches by equals; an attachment missing from the list gives -1, which is passed
        // to OpenAttachment unchanged along with the whole list.
        val currentIndex = attachments.indexOf(attachment)

        return OpenAttachment(currentIndex, attachments)
    }

    fun findReaction(emoji: String): ToggleReaction {
        // Only the first reaction with that emoji counts. With no match, or hasReacted null or
        // false, shouldDeleteExisting is false; with no match, reactionId is null.
        val existingReaction = reactions.firstOrNull { it.emoji == emoji }
        val currentUserHasReacted = existingReaction?.hasReacted == true
        val userReactionId = existingReaction?.viewerReactionId

        return ToggleReaction(
            noteId = id,
            emoji = emoji,
            reactionId = userReactionId,
            shouldDeleteExisting = currentUserHasReacted
        )
    }

    override fun toString(): String =
        "Note(id=$id, author=$author, formattedCreatedAt=$formattedCreatedAt, text=$text, mentions=$mentions, " +
            "attachments=$attachments, reactions=$reactions, sendStatus=$sendStatus)"
}

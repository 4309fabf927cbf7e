/*
 * Holds a contact note waiting to be sent, together with its body text, media and contact ids,
 * compared and hashed by value. withNote makes a copy that keeps everything but the note.
 */
package unnamed

class PendingNote(
    val note: ContactNote2,
    val bodyToSend: String,
    val media: List<*>,
    val contactIds: List<*>
) {
    override fun equals(
        other: Any?
    ): Boolean {
        // The two lists are compared with List.equals, so the same elements in a different order
        // make two notes unequal.
        var equal: Boolean = true
        if (this === other) {
            return equal
        }
        if (other !is PendingNote) {
            equal = false
            return equal
        }
        if (note != other.note) {
            equal = false
            return equal
        }
        if (bodyToSend != other.bodyToSend) {
            equal = false
            return equal
        }
        if (media != other.media) {
            equal = false
            return equal
        }
        if (contactIds != other.contactIds) {
            equal = false
        }
        return equal
    }
    override fun hashCode(): Int {
        val noteHash: Int = note.hashCode()
        val bodyHash: Int = bodyToSend.hashCode()
        val mediaHash: Int = media.hashCode()
        // Folds the note, body, media and contactIds hashes by 31 in that order.
        return contactIds.hashCode() + (mediaHash + (bodyHash + (noteHash * 0x1f)) * 0x1f) * 0x1f
    }
    override fun toString(): String {
        return "PendingNote(note=$note, bodyToSend=$bodyToSend, media=$media, contactIds=$contactIds)"
    }
    companion object {
        @JvmStatic
        fun withNote(
            pendingNote: PendingNote,
            note: ContactNote2
        ): PendingNote {
            // Passes the same media and contactIds list references to the copy, so both instances
            // share those lists.
            return PendingNote(note, pendingNote.bodyToSend, pendingNote.media, pendingNote.contactIds)
        }
    }
}

/*
 * Immutable record of one reaction to a contact note, with every field held as a String.
 */
package unnamed

data class ContactNoteReactionApiEntity(
    val id: String,
    val noteId: String,
    val contactId: String,
    val userId: String,
    val body: String,
    val createdAt: String,
    val updatedAt: String
)

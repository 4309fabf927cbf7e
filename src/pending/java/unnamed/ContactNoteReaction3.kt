/*
 * A serializable channel event for a reaction on a contact note; body may be missing and then
 * decodes to null, while every other field is required.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ContactNoteReaction3(
    val id: String,
    val noteId: String,
    val contactId: String,
    val userId: String,
    val body: String? = null,
    val createdAt: String,
    val updatedAt: String
) : ChannelEvent {
    override fun toString(): String =
        "ContactNoteReaction(id=$id, noteId=$noteId, contactId=$contactId, userId=$userId, body=$body, " +
            "createdAt=$createdAt, updatedAt=$updatedAt)"
}

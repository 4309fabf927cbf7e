/*
 * Alert content for a contact note, with optional sender, contact and note.
 */
package unnamed

data class ContactNoteAlert(
    override val alert: ContactNoteAlertPayload,
    override val sender: AvatarSource?,
    val contact: Contact?,
    val note: ContactNote?,
) : AlertContentBase

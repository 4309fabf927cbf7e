/*
 * Snapshot of draft text, attachments, chips and an optional matched conversation id.
 */
package unnamed

data class DraftMirrorTick(
    val text: String,
    val attachments: List<AttachmentReference3>,
    val matchedConversationId: ConversationId?,
    val chips: List<DraftChipState4>,
)

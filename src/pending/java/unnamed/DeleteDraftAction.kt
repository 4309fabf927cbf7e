/*
 * Event naming a conversation by id, printed under the DeleteDraft label.
 */
package unnamed

data class DeleteDraftAction(
    val conversationId: String
) : RenameDialogEvent {
    override fun toString(): String = "DeleteDraft(conversationId=$conversationId)"
}

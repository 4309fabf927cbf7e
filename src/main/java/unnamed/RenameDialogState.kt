/*
 * Holds a conversation id, its starting name, a saving flag and an optional error text.
 */
package unnamed

data class RenameDialogState(
    val conversationId: String,
    val initialName: String,
    val isSaving: Boolean,
    val errorText: String?,
) {
    override fun toString(): String =
        "RenameDialog(conversationId=$conversationId, initialName=$initialName, isSaving=$isSaving, errorText=$errorText)"
}

/*
 * Carries conversation ids awaiting deletion, their count and whether bulk-selected.
 */
package unnamed

data class DeleteConfirmationState(
    val conversationIds: Set<String>,
    val selectedCount: Int,
    val isBulkSelection: Boolean,
)

/*
 * Immutable snapshot of a conversation list screen: the conversations, draft new conversations,
 * bulk-selection values, optional delete confirmation, flash message and rename dialog, the
 * eventSink function and isFullyLoaded from ChatStateContract. Equality, hashing and the State
 * text form cover all twelve properties, eventSink included.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ConversationListState(
    val conversations: ChatListState,
    val draftNewConversations: List<ComposableContent0>,
    val isPerformingBulkConversationSelection: Boolean,
    val selectedConversationIds: Set<ConversationId>,
    val selectedCount: Int,
    val isSelectAllChecked: Boolean,
    val bulkActionAvailability: BulkActionAvailability,
    val deleteConfirmationState: DeleteConfirmationState?,
    val flashMessage: FlashMessage?,
    val renameDialog: RenameDialogState?,
    val eventSink: Function1<Any?, Unit>,
    override val isFullyLoaded: Boolean,
) : ChatStateContract {
    /**
     * eventSink is compared with ==, so unless the sink's class defines its own equals, two states
     * built with different sink instances are unequal even when every other value matches.
     */
    override fun equals(other: Any?): Boolean = this === other || other is ConversationListState && conversations == other.conversations && draftNewConversations == other.draftNewConversations && isPerformingBulkConversationSelection == other.isPerformingBulkConversationSelection && selectedConversationIds == other.selectedConversationIds && selectedCount == other.selectedCount && isSelectAllChecked == other.isSelectAllChecked && bulkActionAvailability == other.bulkActionAvailability && deleteConfirmationState == other.deleteConfirmationState && flashMessage == other.flashMessage && renameDialog == other.renameDialog && eventSink == other.eventSink && isFullyLoaded == other.isFullyLoaded

    /**
     * A 31-multiplier fold in declaration order. Null optional parts add 0, and the Int
     * selectedCount is added as it is.
     */
    override fun hashCode(): Int {
        var result = conversations.hashCode()
        result = result * 31 + draftNewConversations.hashCode()
        result = result * 31 + isPerformingBulkConversationSelection.hashCode()
        result = result * 31 + selectedConversationIds.hashCode()
        // Example: raising selectedCount by 1 changes the final hash by 31 to the 7th power,
        // wrapped to Int, because seven more multiplications by 31 follow.
        result = result * 31 + selectedCount
        result = result * 31 + isSelectAllChecked.hashCode()
        result = result * 31 + bulkActionAvailability.hashCode()
        result = result * 31 + (deleteConfirmationState?.hashCode() ?: 0)
        result = result * 31 + (flashMessage?.hashCode() ?: 0)
        result = result * 31 + (renameDialog?.hashCode() ?: 0)
        result = result * 31 + eventSink.hashCode()
        result = result * 31 + isFullyLoaded.hashCode()
        return result
    }

    override fun toString(): String = "State(conversations=$conversations, draftNewConversations=$draftNewConversations, isPerformingBulkConversationSelection=$isPerformingBulkConversationSelection, selectedConversationIds=$selectedConversationIds, selectedCount=$selectedCount, isSelectAllChecked=$isSelectAllChecked, bulkActionAvailability=$bulkActionAvailability, deleteConfirmationState=$deleteConfirmationState, flashMessage=$flashMessage, renameDialog=$renameDialog, eventSink=$eventSink, isFullyLoaded=$isFullyLoaded)"
}

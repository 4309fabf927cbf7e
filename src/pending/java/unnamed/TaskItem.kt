/*
 * Module-internal task snapshot with its text, completion state and due date, plus optional links
 * to a conversation, contact, assignee, activity and inbox.
 */
package unnamed

internal data class TaskItem(
    val id: String,
    val title: String,
    val description: String?,
    val descriptionTextModel: SelectionLayoutInfo?,
    val isCompleted: Boolean,
    val dueDate: DueDate?,
    val conversationId: String?,
    val contactLabel: String?,
    val isContactSuggestion: Boolean,
    val assignee: Assignee2?,
    val activity: CallDetail?,
    val inbox: Inbox?
)

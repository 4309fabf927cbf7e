/*
 * Immutable task record whose id and completion flag are required, while its text, due date and
 * linked entities may all be null.
 */
package unnamed

import kotlin.time.Instant

@Suppress("LongParameterList")
data class TaskItem(
    val id: String,
    val title: String?,
    val description: String?,
    val descriptionTextModel: SelectionLayoutInfo?,
    val isCompleted: Boolean,
    val dueDate: Instant?,
    val assignee: Assignee?,
    val conversation: ConversationSummary?,
    val phoneChannel: InboxRef?,
    val activity: TimestampedEntity?,
)

package unnamed

import kotlin.time.Instant

/**
 * Task detail slot in which everything except id, completion and segments may be null.
 */
internal data class TaskDetailFields(
  val id: String,
  val title: String?,
  val description: String?,
  val descriptionSegments: List<Any?>,
  val isCompleted: Boolean,
  val dueDate: Instant?,
  val conversation: Conversation4?,
  val assignedTo: AssignedTo?,
  val conversationActivity: ConversationActivity?
) : ComposableSlot

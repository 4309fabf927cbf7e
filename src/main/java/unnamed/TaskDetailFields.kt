/*
 * GraphQL fragment data for a task: a required id, completion flag and list of description
 * segments, plus nullable title, description, due instant, conversation, assignee and conversation
 * activity.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import kotlin.time.Instant

data class TaskDetailFields(
  @JvmField val id: String,
  @JvmField val title: String?,
  @JvmField val description: String?,
  @JvmField val descriptionSegments: List<Any?>,
  @JvmField val isCompleted: Boolean,
  @JvmField val dueDate: Instant?,
  @JvmField val conversation: Conversation4?,
  @JvmField val assignedTo: TaskDetailAssignedTo?,
  @JvmField val conversationActivity: ConversationActivity?
) : Fragment.Data

/*
 * Immutable task row returned as an Apollo fragment: id and completion flag, plus optional title,
 * description, phone channel, assignee, conversation and due instant.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import kotlin.time.Instant

data class TaskListItem(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val isCompleted: Boolean,
    @JvmField val phoneChannel: PhoneChannelSummary?,
    @JvmField val assignedTo: AssignedTo?,
    @JvmField val conversation: TaskConversation?,
    @JvmField val dueDate: Instant?
) : Fragment.Data

/*
 * GraphQL fragment data holding a task id and its optional assignee.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

internal data class TaskDetailAssignee(
  @JvmField val id: String,
  @JvmField val assignedTo: AssignedTo2?,
) : Fragment.Data

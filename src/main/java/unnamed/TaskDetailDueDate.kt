/*
 * Apollo fragment data holding a task id and its optional due instant.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

import kotlin.time.Instant

data class TaskDetailDueDate(
  @JvmField val id: String,
  @JvmField val dueDate: Instant?,
) : Fragment.Data

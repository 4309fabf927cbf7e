/*
 * An Apollo Fragment.Data with an id and completion flag, exposed to Java as fields.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

public data class TaskListCompletion(
  @JvmField val id: String,
  @JvmField val isCompleted: Boolean
) : Fragment.Data

/*
 * Apollo fragment data for a task's assigned user: identity, display text, optional picture,
 * deleted flag and groups.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class TaskDetailAssignedUser(
  @JvmField val id: String,
  @JvmField val displayName: String,
  @JvmField val initials: String,
  @JvmField val pictureUrl: String?,
  @JvmField val isDeleted: Boolean,
  @JvmField val userGroups: List<Any?>,
) : Fragment.Data

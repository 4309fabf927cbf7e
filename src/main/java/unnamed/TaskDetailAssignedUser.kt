package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * userGroups is untyped and may contain null elements.
 */
data class TaskDetailAssignedUser(
  val id: String,
  val displayName: String,
  val initials: String,
  val pictureUrl: String?,
  val isDeleted: Boolean,
  val userGroups: List<Any?>,
) : Fragment.Data

package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Equality compares id and assignedTo, which may be null.
 */
data class TaskListAssignee(@JvmField val id: String, @JvmField val assignedTo: AssignRequest?) : Fragment.Data

package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Equality compares id and assignedTo, which may be null.
 */
data class TaskListAssignee(val id: String, val assignedTo: AssignRequest?) : Fragment.Data

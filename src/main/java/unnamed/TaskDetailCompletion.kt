/*
 * Holds a task's id and completion flag as Apollo fragment data.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

public data class TaskDetailCompletion(
    @JvmField val id: String,
    @JvmField val isCompleted: Boolean,
) : Fragment.Data

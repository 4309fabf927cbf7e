package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Equal when both id and isCompleted match.
 */
public data class TaskDetailCompletion(
    val id: String,
    val isCompleted: Boolean,
) : Fragment.Data

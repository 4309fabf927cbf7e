package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * Wraps one TaskReopen so it can travel as a ContactEvent.
 */
data class TaskReopenData2(
    @JvmField val taskReopen: TaskReopen,
) : Mutation.Data {
    // Debug output uses the short type name Data.
    override fun toString(): String = "Data(taskReopen=$taskReopen)"
}

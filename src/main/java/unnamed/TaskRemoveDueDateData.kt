/*
 * Apollo mutation result that wraps the single taskRemoveDueDate field of the response.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class TaskRemoveDueDateData(
    @JvmField val taskRemoveDueDate: TaskRemoveDueDate,
) : Mutation.Data {
    override fun toString() = "Data(taskRemoveDueDate=$taskRemoveDueDate)"
}

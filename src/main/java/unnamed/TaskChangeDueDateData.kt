/*
 * Apollo mutation result data holding the taskChangeDueDate payload, printed as Data.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class TaskChangeDueDateData(
    @JvmField val taskChangeDueDate: TaskChangeDueDate
): Mutation.Data {
    override fun toString(): String = "Data(taskChangeDueDate=$taskChangeDueDate)"
}

/*
 * Mutation result data wrapping one TaskRemoveDueDate2; toString prints it labelled Data.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class RemoveTaskDueDateData(
    @JvmField
    val taskRemoveDueDate: TaskRemoveDueDate2,
) : Mutation.Data {
    override fun toString(): String = "Data(taskRemoveDueDate=$taskRemoveDueDate)"
}

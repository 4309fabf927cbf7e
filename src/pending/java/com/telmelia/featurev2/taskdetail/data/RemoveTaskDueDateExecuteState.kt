package com.telmelia.featurev2.taskdetail.data

/**
 * Saved progress of owner.removeTaskDueDate; resume re-enters it with null.
 */
internal class RemoveTaskDueDateExecuteState(
    private val owner: TaskMutation,
) {
    var state: Any? = null
    var result: Any? = null
    var label: Int = 0

    suspend fun resume(result: Any?): Any? {
        this.result = result
        // The sign bit marks this call as a resumption.
        label = label or Int.MIN_VALUE
        return owner.removeTaskDueDate(null)
    }
}

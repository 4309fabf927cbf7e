/*
 * Slots kept while the owner's toTaskItem is suspended. resume stores the result, flags the label
 * and re-enters toTaskItem with null and false.
 */
package com.telmelia.featurev2.taskdetail.data

import unnamed.TaskItem2

internal class LoadTaskToTaskItemState(
    private val owner: LoadTask,
) {
    var state: Any? = null
    var task: Any? = null
    var items: Any? = null
    var entity: Any? = null
    var entityState: TaskItem2? = null
    var result: Any? = null
    var label: Int = 0

    suspend fun resume(result: Any?): Any? {
        this.result = result
        // The sign bit marks this call as a resumption.
        label = label or Int.MIN_VALUE
        return owner.toTaskItem(null, false)
    }
}

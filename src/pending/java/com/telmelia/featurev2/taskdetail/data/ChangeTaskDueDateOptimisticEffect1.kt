/*
 * Optimistic cache edit for a due-date change: writes a DueDateFragment keyed by the task id,
 * holding the new due date, whatever unit is.
 */
package com.telmelia.featurev2.taskdetail.data

import unnamed.CacheEditor
import unnamed.DueDateFragment
import unnamed.DueDateInput
import unnamed.DueDateUpdate

internal suspend fun changeTaskDueDateOptimisticEffect(modifyResult: CacheEditor, input: DueDateInput, unit: Unit?) {
    val str = input.taskId
    val dueDate = input.dueDate
    modifyResult.writeFragment(
        DueDateFragment(),
        str,
        DueDateUpdate(
            str,
            dueDate
        )
    )
}

/*
 * Passes the due date from a DueDateChanged edit, with the task id, to the producer's pickerState
 * call and returns its Result unchanged.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.graphql.operation.invoke
import unnamed.DueDateChanged
import unnamed.EditAction
import unnamed.TaskDueDateInput

internal class ChangeTaskDueDateAction(
    private val producer: TaskDetailStateProducer,
    private val taskId: String,
    private val action: EditAction,
) {

    suspend operator fun invoke(): Result<Unit> {
        // Callers must pass a DueDateChanged, since any other EditAction makes this cast throw.
        val dueDateChanged = action as DueDateChanged
        return producer.pickerState(TaskDueDateInput(taskId, dueDateChanged.dueDate))
    }
}

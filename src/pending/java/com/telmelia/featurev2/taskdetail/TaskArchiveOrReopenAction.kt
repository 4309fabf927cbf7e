/*
 * Makes one of two producer calls chosen by the completed flag, then calls the dispatcher only on
 * success and returns the same Result.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.graphql.operation.invoke
import unnamed.TaskArchiveInput
import unnamed.TaskIdArgs

internal class TaskArchiveOrReopenAction(
    private val producer: TaskDetailStateProducer,
    private val taskId: String,
    private val completed: Boolean,
) {

    suspend operator fun invoke(): Result<Unit> {
        // When completed is true, a TaskArchiveInput goes through titleState. Otherwise TaskIdArgs
        // goes through descriptionState.
        val result = if (completed) {
            producer.titleState(TaskArchiveInput(taskId))
        } else {
            producer.descriptionState(TaskIdArgs(taskId))
        }
        result.onSuccess {
            producer.dispatcher.dispatch()
        }
        return result
    }
}

/*
 * Sends a mutation for one task through the producer's history state and signals the dispatcher
 * afterwards.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.graphql.operation.MutationOperation

class ChangeTaskStatusOnInvoke(
    private val producer: TaskDetailStateProducer,
    private val taskId: String
) {
    /**
     * onSuccess returns the same Result, so a failure reaches the caller unchanged and nothing is
     * notified.
     */
    suspend operator fun invoke(): Result<Unit> =
        MutationOperation.invoke(producer.historyState, TaskParams2(taskId)).onSuccess {
            // Only notified once the mutation went through
            producer.dispatcher.notifyUpdated()
        }
}

package com.telmelia.featurev2.taskdetail.data

import kotlinx.coroutines.CoroutineScope
import com.telmelia.graphql.operation.MutationOperation
import com.apollographql.apollo.ApolloClient
import unnamed.TaskParams2
import unnamed.TaskParams3
import unnamed.firstUnexpectedError
import unnamed.toOperationError

/**
 * Each subclass runs one GraphQL task mutation (its optimistic cache effect waits, with the
 * mutations whose operations do not stand yet, in TaskMutationWaiting.kt). Every subclass runs the
 * same checks in the same order: transport exception, then GraphQL errors, then missing data, then
 * typed error branches, and last the success branch.
 */
sealed class TaskMutation(
    scope: CoroutineScope
) : MutationOperation(scope) {

    class CompleteTask(
        val client: ApolloClient,
        scope: CoroutineScope
    ) : TaskMutation(scope) {
        override val operationName: String = "CompleteTask"

        /**
         * Input must be TaskParams2. The mutation takes the bare taskId rather than an input
         * object.
         */
        override suspend fun execute(input: Any?) = completeTask(input as TaskParams2)

        suspend fun completeTask(input: TaskParams2) {
            val graphQlMutation = unnamed.TaskCompleteMutation(
                taskId = input.taskId
            )

            val graphQlResponse = client.mutation(graphQlMutation).execute()

            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }

            val response = graphQlResponse.data?.taskComplete
                ?: throw UnexpectedError("Empty taskComplete response")

            // A not-found result is checked before the generic error and raised as its own type,
            // so callers can tell it apart from other failures.
            response.onTaskNotFoundError?.let {
                throw TaskNotFound(it.notFoundReason)
            }
            response.onUnexpectedError?.let {
                throw UnexpectedError(it.reason)
            }

            response.onTaskCompleteSuccess
                ?: throw UnexpectedError("Unexpected taskComplete payload")
        }
    }

    class DeleteTask(
        val client: ApolloClient,
        scope: CoroutineScope
    ) : TaskMutation(scope) {
        override val operationName: String = "DeleteTask"

        /**
         * Input must be TaskParams3 (as the task list's delete passes it).
         */
        override suspend fun execute(input: Any?) = deleteTask(input as TaskParams3)

        suspend fun deleteTask(input: TaskParams3) {
            val graphQlMutation = unnamed.TaskDeleteMutation(
                taskId = input.taskId
            )

            val graphQlResponse = client.mutation(graphQlMutation).execute()

            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }

            val response = graphQlResponse.data?.taskDelete
                ?: throw UnexpectedError("Empty taskDelete response")

            response.onUnexpectedError?.let {
                throw UnexpectedError(it.reason)
            }

            response.onTaskDeleteSuccess
                ?: throw UnexpectedError("Unexpected taskDelete payload")
        }
    }

    class ReopenTask(
        val client: ApolloClient,
        scope: CoroutineScope
    ) : TaskMutation(scope) {
        override val operationName: String = "ReopenTask"

        /**
         * Input must be TaskParams2.
         */
        override suspend fun execute(input: Any?) = reopenTask(input as TaskParams2)

        suspend fun reopenTask(input: TaskParams2) {
            val graphQlMutation = unnamed.TaskReopenMutation(
                taskId = input.taskId
            )

            val graphQlResponse = client.mutation(graphQlMutation).execute()

            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }

            val response = graphQlResponse.data?.taskReopen
                ?: throw UnexpectedError("Empty taskReopen response")

            // Error branches are checked from most specific to most generic: not found first, then
            // the open-task limit, then unexpected. If more than one were set, the earlier one
            // wins.
            response.onTaskNotFoundError?.let {
                throw TaskNotFound(it.notFoundReason)
            }
            // Only whether this branch is present matters. A single OpenTasksLimitExceeded value
            // is thrown, and no server reason is carried.
            if (response.onOpenTasksLimitExceededError != null) {
                throw OpenTasksLimitExceeded
            }
            response.onUnexpectedError?.let {
                throw UnexpectedError(it.reason)
            }

            response.onTaskReopenSuccess
                ?: throw UnexpectedError("Unexpected taskReopen payload")
        }
    }

}

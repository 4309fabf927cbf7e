/*
 * Wraps each task-changing GraphQL mutation in its own MutationOperation subclass, built from a
 * GraphQlClient and an ApplicationScope. A caller passes an untyped input to execute. execute
 * casts it to the subclass's params type and forwards it to a typed suspend method. That method
 * copies ids and fields into a generated mutation, runs it once through ApolloCall and turns each
 * failure path into a thrown error. A normal return with Unit is the only sign of success. Several
 * params aliases name one generated type: TaskArchiveParams, TaskIdParams and
 * TaskUnlinkPhoneChannelParams are all TaskParams2.
 */
package com.telmelia.featurev2.taskdetail.data

import com.telmelia.graphql.operation.MutationOperation
import unnamed.ApplicationScope
import unnamed.GraphQlClient
import unnamed.TaskParams2 as TaskArchiveParams
import unnamed.TaskAssignUserInput
import unnamed.TaskChangeDueDateInput
import unnamed.TaskParams3 as TaskDeleteInput
import unnamed.TaskParams as TaskDeleteParams
import unnamed.TaskChangeDueDateInput as TaskDueDateParams
import unnamed.TaskParams2 as TaskIdParams
import unnamed.TaskLinkConversationInput
import unnamed.TaskParams4 as TaskLinkConversationParams
import unnamed.TaskMoveToPhoneChannelInput
import unnamed.TaskMoveToPhoneChannelMutation
import unnamed.TaskUserParams2 as TaskUnassignParams
import unnamed.TaskUnassignUserInput
import unnamed.TaskParams2 as TaskUnlinkPhoneChannelParams
import unnamed.TaskUpdateInfoInput
import unnamed.UpdateTaskParams as TaskUpdateParams
import unnamed.UpdateTaskPhoneChannelParams as TaskUpdatePhoneChannelParams
import unnamed.TaskUserParams
import unnamed.UnlinkTaskPhoneChannelMutation
import unnamed.firstUnexpectedError
import unnamed.toOperationError

/**
 * Each subclass runs one GraphQL task mutation (its optimistic cache effect waits in
 * TaskMutationWaiting.kt). Every subclass runs the
 * same checks in the same order: transport exception, then GraphQL errors, then missing data, then
 * typed error branches, and last the success branch.
 */
sealed class TaskMutation(
    scope: ApplicationScope
) : MutationOperation(scope) {

    /**
     * Assigns one user to one task and returns nothing to the caller beyond completing normally.
     */
    class AssignTaskToUser(
        val client: GraphQlClient,
        scope: ApplicationScope
    ) : TaskMutation(scope) {
        override val operationName: String = "AssignTaskToUser"

        /**
         * Unchecked cast: a null or wrongly typed input throws here, before any request is built
         * or sent.
         */
        override suspend fun execute(input: Any?) = assignTaskToUser(input as TaskUserParams)

        suspend fun assignTaskToUser(input: TaskUserParams) {
            // Only taskId and userId are carried over, rebuilt as the generated
            // TaskAssignUserInput rather than passing the params object through.
            val graphQlMutation = unnamed.TaskAssignUserMutation(
                input = TaskAssignUserInput(
                    taskId = input.taskId,
                    userId = input.userId
                )
            )

            // One request with no retry at this level; the response exposes exception, errors and
            // data side by side, so each is inspected in turn below.
            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()

            // Checked first, so a transport failure is reported through TaskOperationError's
            // mapping rather than falling through to the empty-data error further down.
            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
            // A null result lets the call go on to the payload; otherwise the error it returns is
            // thrown as it is.
            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }

            // Both a missing data object and a null taskAssignUser field end here, once transport
            // and GraphQL errors are ruled out.
            val response = graphQlResponse.data?.taskAssignUser
                ?: throw UnexpectedError("Empty taskAssignUser response")

            // The server's reason text becomes the message of the thrown UnexpectedError.
            response.unexpectedError?.let {
                throw UnexpectedError(it.reason)
            }

            // The value is discarded; this line only throws when the payload matched neither the
            // error branch nor the success branch.
            response.assignUserSuccess
                ?: throw UnexpectedError("Unexpected taskAssignUser payload")
        }
    }

    /**
     * Sends a new due date for one task; RemoveTaskDueDate is the separate operation that sends
     * only the task id.
     */
    class ChangeTaskDueDate(
        val client: GraphQlClient,
        scope: ApplicationScope
    ) : TaskMutation(scope) {
        override val operationName: String = "ChangeTaskDueDate"

        /**
         * TaskDueDateParams is an alias of TaskChangeDueDateInput itself, so the input already has
         * the generated input type.
         */
        override suspend fun execute(input: Any?) = changeTaskDueDate(input as TaskDueDateParams)

        suspend fun changeTaskDueDate(input: TaskDueDateParams) {
            // A fresh TaskChangeDueDateInput is still built from taskId and dueDate instead of
            // sending the received instance.
            val graphQlMutation = unnamed.TaskChangeDueDateMutation(
                input = TaskChangeDueDateInput(
                    taskId = input.taskId,
                    dueDate = input.dueDate
                )
            )

            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()

            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }

            val response = graphQlResponse.data?.taskChangeDueDate
                ?: throw UnexpectedError("Empty taskChangeDueDate response")

            // unexpectedError is the only typed error branch checked for this mutation.
            response.unexpectedError?.let {
                throw UnexpectedError(it.reason)
            }

            response.taskChangeDueDateSuccess
                ?: throw UnexpectedError("Unexpected taskChangeDueDate payload")
        }
    }

    /**
     * Unlike the input-wrapping subclasses, this one passes taskId straight to the mutation and
     * maps a not-found branch to its own error type.
     */
    class CompleteTask(
        val client: GraphQlClient,
        scope: ApplicationScope
    ) : TaskMutation(scope) {
        override val operationName: String = "CompleteTask"

        /**
         * TaskArchiveParams is TaskParams2, the same type that ReopenTask and
         * UnlinkTaskPhoneChannel cast to, so one params object fits all three.
         */
        override suspend fun execute(input: Any?) = completeTask(input as TaskArchiveParams)

        suspend fun completeTask(input: TaskArchiveParams) {
            val graphQlMutation = unnamed.TaskCompleteMutation(
                taskId = input.taskId
            )

            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()

            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }

            val response = graphQlResponse.data?.taskComplete
                ?: throw UnexpectedError("Empty taskComplete response")

            // Not-found is checked before the generic branch, so a payload with both branches set
            // throws TaskNotFound, not UnexpectedError.
            response.onTaskNotFoundError?.let {
                throw TaskNotFound(it.reason)
            }
            response.onUnexpectedError?.let {
                throw UnexpectedError(it.reason)
            }

            // Reached only when neither typed error branch is set; a missing success branch still
            // counts as a failure.
            response.onTaskCompleteSuccess
                ?: throw UnexpectedError("Unexpected taskComplete payload")
        }
    }

    /**
     * Deletes a task by id; its TaskDeleteInput is TaskParams3, a different type from the
     * TaskDeleteParams alias that RemoveTaskDueDate uses.
     */
    class DeleteTask(
        val client: GraphQlClient,
        scope: ApplicationScope
    ) : TaskMutation(scope) {
        override val operationName: String = "DeleteTask"

        override suspend fun execute(input: Any?) = deleteTask(input as TaskDeleteInput)

        suspend fun deleteTask(input: TaskDeleteInput) {
            val graphQlMutation = unnamed.TaskDeleteMutation(
                taskId = input.taskId
            )

            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()

            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }

            val response = graphQlResponse.data?.taskDelete
                ?: throw UnexpectedError("Empty taskDelete response")

            // Only the generic branch is checked here; a missing task is not mapped to
            // TaskNotFound as it is in CompleteTask and ReopenTask.
            response.onUnexpectedError?.let {
                throw UnexpectedError(it.reason)
            }

            response.onTaskDeleteSuccess
                ?: throw UnexpectedError("Unexpected taskDelete payload")
        }
    }

    /**
     * Attaches a conversation to a task by sending taskId and conversationId wrapped in
     * TaskLinkConversationInput.
     */
    class LinkConversation(
        val client: GraphQlClient,
        scope: ApplicationScope
    ) : TaskMutation(scope) {
        override val operationName: String = "LinkConversation"

        /**
         * TaskLinkConversationParams is the alias given to TaskParams4; only its taskId and
         * conversationId are read.
         */
        override suspend fun execute(input: Any?) = linkConversation(input as TaskLinkConversationParams)

        suspend fun linkConversation(input: TaskLinkConversationParams) {
            val graphQlMutation = unnamed.TaskLinkConversationMutation(
                input = TaskLinkConversationInput(
                    taskId = input.taskId,
                    conversationId = input.conversationId
                )
            )

            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()

            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }

            val response = graphQlResponse.data?.taskLinkConversation
                ?: throw UnexpectedError("Empty taskLinkConversation response")

            response.unexpectedError?.let {
                throw UnexpectedError(it.reason)
            }

            // The success branch is read only for its nullness, like every other subclass's
            // success check.
            response.linkConversationSuccess
                ?: throw UnexpectedError("Unexpected taskLinkConversation payload")
        }
    }

    /**
     * Clears a task's due date by sending just the task id, with no date value at all.
     */
    class RemoveTaskDueDate(
        val client: GraphQlClient,
        scope: ApplicationScope
    ) : TaskMutation(scope) {
        override val operationName: String = "RemoveTaskDueDate"

        /**
         * TaskDeleteParams is the alias given to TaskParams; only its taskId is read.
         */
        override suspend fun execute(input: Any?) = removeTaskDueDate(input as TaskDeleteParams)

        suspend fun removeTaskDueDate(input: TaskDeleteParams) {
            val graphQlMutation = unnamed.TaskRemoveDueDateMutation(
                taskId = input.taskId
            )

            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()

            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }

            val response = graphQlResponse.data?.taskRemoveDueDate
                ?: throw UnexpectedError("Empty taskRemoveDueDate response")

            response.onUnexpectedError?.let {
                throw UnexpectedError(it.reason)
            }

            response.onTaskRemoveDueDateSuccess
                ?: throw UnexpectedError("Unexpected taskRemoveDueDate payload")
        }
    }

    /**
     * Reopens a task and reports two typed failures, not-found and the open-task limit, before the
     * generic one.
     */
    class ReopenTask(
        val client: GraphQlClient,
        scope: ApplicationScope
    ) : TaskMutation(scope) {
        override val operationName: String = "ReopenTask"

        override suspend fun execute(input: Any?) = reopenTask(input as TaskIdParams)

        suspend fun reopenTask(input: TaskIdParams) {
            val graphQlMutation = unnamed.TaskReopenMutation(
                taskId = input.taskId
            )

            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()

            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }

            val response = graphQlResponse.data?.taskReopen
                ?: throw UnexpectedError("Empty taskReopen response")

            // Order decides which error a caller sees: TaskNotFound, then OpenTasksLimitExceeded,
            // then UnexpectedError. For example, a payload with both the limit branch and the
            // generic branch set throws OpenTasksLimitExceeded.
            response.onTaskNotFoundError?.let {
                throw TaskNotFound(it.reason)
            }
            // Thrown without construction, so it is a single shared instance and carries none of
            // the server's reason text; only the branch's presence is tested.
            if (response.onOpenTasksLimitExceededError != null) {
                throw OpenTasksLimitExceeded
            }
            response.onUnexpectedError?.let {
                throw UnexpectedError(it.reason)
            }

            // Reached only after all three error branches are null.
            response.onTaskReopenSuccess
                ?: throw UnexpectedError("Unexpected taskReopen payload")
        }
    }

    /**
     * Counterpart of AssignTaskToUser with the same taskId and userId pair, but its params type is
     * TaskUserParams2 and its success branch is named success.
     */
    class UnassignTaskFromUser(
        val client: GraphQlClient,
        scope: ApplicationScope
    ) : TaskMutation(scope) {
        override val operationName: String = "UnassignTaskFromUser"

        /**
         * TaskUnassignParams is the alias given to TaskUserParams2; a TaskUserParams instance
         * built for assigning would fail this cast.
         */
        override suspend fun execute(input: Any?) = unassignTaskFromUser(input as TaskUnassignParams)

        suspend fun unassignTaskFromUser(input: TaskUnassignParams) {
            val graphQlMutation = unnamed.TaskUnassignUserMutation(
                input = TaskUnassignUserInput(
                    taskId = input.taskId,
                    userId = input.userId
                )
            )

            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()

            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }

            val response = graphQlResponse.data?.taskUnassignUser
                ?: throw UnexpectedError("Empty taskUnassignUser response")

            response.unexpectedError?.let {
                throw UnexpectedError(it.reason)
            }

            response.success
                ?: throw UnexpectedError("Unexpected taskUnassignUser payload")
        }
    }

    /**
     * Detaches the phone channel from a task using the directly imported
     * UnlinkTaskPhoneChannelMutation, which takes only taskId.
     */
    class UnlinkTaskPhoneChannel(
        val client: GraphQlClient,
        scope: ApplicationScope
    ) : TaskMutation(scope) {
        override val operationName: String = "UnlinkTaskPhoneChannel"

        override suspend fun execute(input: Any?) = unlinkTaskPhoneChannel(input as TaskUnlinkPhoneChannelParams)

        suspend fun unlinkTaskPhoneChannel(input: TaskUnlinkPhoneChannelParams) {
            val graphQlMutation = UnlinkTaskPhoneChannelMutation(
                taskId = input.taskId
            )

            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()

            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }

            val response = graphQlResponse.data?.taskUnlinkPhoneChannel
                ?: throw UnexpectedError("Empty taskUnlinkPhoneChannel response")

            // The generic branch is the only typed failure checked before success.
            response.onUnexpectedError?.let {
                throw UnexpectedError(it.reason)
            }

            response.onTaskUnlinkPhoneChannelSuccess
                ?: throw UnexpectedError("Unexpected taskUnlinkPhoneChannel payload")
        }
    }

    /**
     * Copies taskId, title and description from the params as they are, with no check or trimming
     * at this level.
     */
    class UpdateTaskInfo(
        val client: GraphQlClient,
        scope: ApplicationScope
    ) : TaskMutation(scope) {
        override val operationName: String = "UpdateTaskInfo"

        override suspend fun execute(input: Any?) = updateTaskInfo(input as TaskUpdateParams)

        suspend fun updateTaskInfo(input: TaskUpdateParams) {
            val graphQlMutation = unnamed.TaskUpdateInfoMutation(
                input = TaskUpdateInfoInput(
                    taskId = input.taskId,
                    title = input.title,
                    description = input.description
                )
            )

            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()

            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }

            // Response is read from taskUpdateInfo; the empty-data message names that field so
            // failures can be told apart per mutation.
            val response = graphQlResponse.data?.taskUpdateInfo
                ?: throw UnexpectedError("Empty taskUpdateInfo response")

            response.onUnexpectedError?.let {
                throw UnexpectedError(it.reason)
            }

            response.onTaskUpdateInfoSuccess
                ?: throw UnexpectedError("Unexpected taskUpdateInfo payload")
        }
    }

    /**
     * The mutation sent is taskMoveToPhoneChannel, so the response field and error messages use
     * that name rather than the class name.
     */
    class UpdateTaskPhoneChannel(
        val client: GraphQlClient,
        scope: ApplicationScope
    ) : TaskMutation(scope) {
        override val operationName: String = "UpdateTaskPhoneChannel"

        /**
         * TaskUpdatePhoneChannelParams is the alias of UpdateTaskPhoneChannelParams; only taskId
         * and phoneChannelId are read.
         */
        override suspend fun execute(input: Any?) = updateTaskPhoneChannel(input as TaskUpdatePhoneChannelParams)

        suspend fun updateTaskPhoneChannel(input: TaskUpdatePhoneChannelParams) {
            val graphQlMutation = TaskMoveToPhoneChannelMutation(
                input = TaskMoveToPhoneChannelInput(
                    taskId = input.taskId,
                    phoneChannelId = input.phoneChannelId
                )
            )

            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()

            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }

            val response = graphQlResponse.data?.taskMoveToPhoneChannel
                ?: throw UnexpectedError("Empty taskMoveToPhoneChannel response")

            response.onUnexpectedError?.let {
                throw UnexpectedError(it.reason)
            }

            // This success branch is named onSuccess; it is checked after the generic error
            // branch, as in the other subclasses.
            response.onSuccess
                ?: throw UnexpectedError("Unexpected taskMoveToPhoneChannel payload")
        }
    }

}

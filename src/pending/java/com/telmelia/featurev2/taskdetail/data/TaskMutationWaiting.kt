// Waits: the parts of TaskMutation (TaskMutation.kt) out of the build. The mutations below go back
// into the sealed class once their GraphQL operations stand as Apollo operations (TaskAssignUser,
// TaskChangeDueDate, TaskLinkConversation, TaskRemoveDueDate, TaskUnassignUser,
// TaskUnlinkPhoneChannel, TaskUpdateInfo, TaskMoveToPhoneChannel: their data adapters and models
// stand nowhere whole). The optimistic cache effects (createOptimisticState) of CompleteTask,
// DeleteTask and ReopenTask go back once createGraphqlCache and the effects' cache reads and writes
// stand (the operations' root fields carry no selections, so the normalized cache holds no task).
package com.telmelia.featurev2.taskdetail.data

// CompleteTask:
//        override fun createOptimisticState() =
//            createGraphqlCache(client, CompleteTaskOptimisticEffect())

// DeleteTask:
//        override fun createOptimisticState() =
//            createGraphqlCache(client, DeleteTaskOptimisticEffect())

// ReopenTask:
//        override fun createOptimisticState() =
//            createGraphqlCache(client, ReopenTaskOptimisticEffect())

//    /**
//     * Sends the TaskAssignUser mutation for one task and user. Returns only once the server
//     * reports assignUserSuccess; every other outcome throws.
//     */
//    class AssignTaskToUser(
//        val client: ApolloClient,
//        scope: CoroutineScope
//    ) : TaskMutation(scope) {
//        override val operationName: String = "AssignTaskToUser"
//
//        /**
//         * The unchecked cast means any input other than TaskUserParams throws ClassCastException
//         * before a request is built.
//         */
//        override suspend fun execute(input: Any?) = assignTaskToUser(input as TaskUserParams)
//
//        /**
//         * Unlike most effects in this file, this one receives the mutation instance itself.
//         */
//        override fun createOptimisticState() =
//            createGraphqlCache(client, AssignTaskToUserOptimisticEffect(this))
//
//        suspend fun assignTaskToUser(input: TaskUserParams) {
//            val graphQlMutation = unnamed.TaskAssignUserMutation(
//                input = TaskAssignUserInput(
//                    taskId = input.taskId,
//                    userId = input.userId
//                )
//            )
//
//            // A single request is made, with no retry, so each call hits the server exactly once.
//            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()
//
//            // A transport-level exception is converted and thrown first, because data and errors
//            // cannot be trusted when the call itself failed.
//            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
//            // Top-level GraphQL errors are checked before data. A response can carry both errors
//            // and partial data, and this order keeps errors from being hidden.
//            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }
//
//            // A null data object or a null mutation field is treated as a failure rather than a
//            // no-op.
//            val response = graphQlResponse.data?.taskAssignUser
//                ?: throw UnexpectedError("Empty taskAssignUser response")
//
//            // The typed error branch is checked before the success branch, so a payload carrying
//            // an error never counts as success.
//            response.unexpectedError?.let {
//                throw UnexpectedError(it.reason)
//            }
//
//            // This branch is only tested for presence, and its value is not returned. When neither
//            // branch is set, as with an unknown union member, an UnexpectedError is thrown.
//            response.assignUserSuccess
//                ?: throw UnexpectedError("Unexpected taskAssignUser payload")
//        }
//    }

//    class ChangeTaskDueDate(
//        val client: ApolloClient,
//        scope: CoroutineScope
//    ) : TaskMutation(scope) {
//        override val operationName: String = "ChangeTaskDueDate"
//
//        /**
//         * Input must be TaskDueDateParams; a different type throws ClassCastException.
//         */
//        override suspend fun execute(input: Any?) = changeTaskDueDate(input as TaskDueDateParams)
//
//        override fun createOptimisticState() =
//            createGraphqlCache(client, ChangeTaskDueDateOptimisticEffect())
//
//        suspend fun changeTaskDueDate(input: TaskDueDateParams) {
//            val graphQlMutation = unnamed.TaskChangeDueDateMutation(
//                input = TaskChangeDueDateInput(
//                    taskId = input.taskId,
//                    dueDate = input.dueDate
//                )
//            )
//
//            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()
//
//            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
//            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }
//
//            val response = graphQlResponse.data?.taskChangeDueDate
//                ?: throw UnexpectedError("Empty taskChangeDueDate response")
//
//            response.unexpectedError?.let {
//                throw UnexpectedError(it.reason)
//            }
//
//            response.taskChangeDueDateSuccess
//                ?: throw UnexpectedError("Unexpected taskChangeDueDate payload")
//        }
//    }

//    class LinkConversation(
//        val client: ApolloClient,
//        scope: CoroutineScope
//    ) : TaskMutation(scope) {
//        override val operationName: String = "LinkConversation"
//
//        override suspend fun execute(input: Any?) = linkConversation(input as TaskLinkConversationParams)
//
//        /**
//         * Like AssignTaskToUser, this effect receives the mutation instance.
//         */
//        override fun createOptimisticState() =
//            createGraphqlCache(client, LinkConversationOptimisticEffect(this))
//
//        suspend fun linkConversation(input: TaskLinkConversationParams) {
//            val graphQlMutation = unnamed.TaskLinkConversationMutation(
//                input = TaskLinkConversationInput(
//                    taskId = input.taskId,
//                    conversationId = input.conversationId
//                )
//            )
//
//            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()
//
//            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
//            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }
//
//            val response = graphQlResponse.data?.taskLinkConversation
//                ?: throw UnexpectedError("Empty taskLinkConversation response")
//
//            response.unexpectedError?.let {
//                throw UnexpectedError(it.reason)
//            }
//
//            response.linkConversationSuccess
//                ?: throw UnexpectedError("Unexpected taskLinkConversation payload")
//        }
//    }

//    class RemoveTaskDueDate(
//        val client: ApolloClient,
//        scope: CoroutineScope
//    ) : TaskMutation(scope) {
//        override val operationName: String = "RemoveTaskDueDate"
//
//        /**
//         * Input must be TaskDeleteParams; only its taskId is sent.
//         */
//        override suspend fun execute(input: Any?) = removeTaskDueDate(input as TaskDeleteParams)
//
//        override fun createOptimisticState() =
//            createGraphqlCache(client, RemoveTaskDueDateOptimisticEffect())
//
//        suspend fun removeTaskDueDate(input: TaskDeleteParams) {
//            val graphQlMutation = unnamed.TaskRemoveDueDateMutation(
//                taskId = input.taskId
//            )
//
//            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()
//
//            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
//            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }
//
//            val response = graphQlResponse.data?.taskRemoveDueDate
//                ?: throw UnexpectedError("Empty taskRemoveDueDate response")
//
//            response.onUnexpectedError?.let {
//                throw UnexpectedError(it.reason)
//            }
//
//            response.onTaskRemoveDueDateSuccess
//                ?: throw UnexpectedError("Unexpected taskRemoveDueDate payload")
//        }
//    }

//    class UnassignTaskFromUser(
//        val client: ApolloClient,
//        scope: CoroutineScope
//    ) : TaskMutation(scope) {
//        override val operationName: String = "UnassignTaskFromUser"
//
//        /**
//         * Input must be TaskUnassignParams, which carries both the taskId and the userId to
//         * remove.
//         */
//        override suspend fun execute(input: Any?) = unassignTaskFromUser(input as TaskUnassignParams)
//
//        override fun createOptimisticState() =
//            createGraphqlCache(client, UnassignTaskFromUserOptimisticEffect())
//
//        suspend fun unassignTaskFromUser(input: TaskUnassignParams) {
//            val graphQlMutation = unnamed.TaskUnassignUserMutation(
//                input = TaskUnassignUserInput(
//                    taskId = input.taskId,
//                    userId = input.userId
//                )
//            )
//
//            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()
//
//            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
//            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }
//
//            val response = graphQlResponse.data?.taskUnassignUser
//                ?: throw UnexpectedError("Empty taskUnassignUser response")
//
//            response.unexpectedError?.let {
//                throw UnexpectedError(it.reason)
//            }
//
//            // In this payload the success branch is named plain success, not a mutation-specific
//            // name.
//            response.success
//                ?: throw UnexpectedError("Unexpected taskUnassignUser payload")
//        }
//    }

//    class UnlinkTaskPhoneChannel(
//        val client: ApolloClient,
//        scope: CoroutineScope
//    ) : TaskMutation(scope) {
//        override val operationName: String = "UnlinkTaskPhoneChannel"
//
//        /**
//         * Input must be TaskUnlinkPhoneChannelParams; only the taskId is sent, with no channel id.
//         */
//        override suspend fun execute(input: Any?) = unlinkTaskPhoneChannel(input as TaskUnlinkPhoneChannelParams)
//
//        override fun createOptimisticState() =
//            createGraphqlCache(client, UnlinkTaskPhoneChannelOptimisticEffect())
//
//        suspend fun unlinkTaskPhoneChannel(input: TaskUnlinkPhoneChannelParams) {
//            // This mutation class is imported directly, not through the unnamed package prefix
//            // used elsewhere in this file.
//            val graphQlMutation = UnlinkTaskPhoneChannelMutation(
//                taskId = input.taskId
//            )
//
//            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()
//
//            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
//            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }
//
//            val response = graphQlResponse.data?.taskUnlinkPhoneChannel
//                ?: throw UnexpectedError("Empty taskUnlinkPhoneChannel response")
//
//            response.onUnexpectedError?.let {
//                throw UnexpectedError(it.reason)
//            }
//
//            response.onTaskUnlinkPhoneChannelSuccess
//                ?: throw UnexpectedError("Unexpected taskUnlinkPhoneChannel payload")
//        }
//    }

//    class UpdateTaskInfo(
//        val client: ApolloClient,
//        scope: CoroutineScope
//    ) : TaskMutation(scope) {
//        override val operationName: String = "UpdateTaskInfo"
//
//        override suspend fun execute(input: Any?) = updateTaskInfo(input as TaskUpdateParams)
//
//        override fun createOptimisticState() =
//            createGraphqlCache(client, UpdateTaskInfoOptimisticEffect())
//
//        suspend fun updateTaskInfo(input: TaskUpdateParams) {
//            // Title and description are passed through together as given. Any rule about which
//            // fields may be null is up to the input type and the server.
//            val graphQlMutation = unnamed.TaskUpdateInfoMutation(
//                input = TaskUpdateInfoInput(
//                    taskId = input.taskId,
//                    title = input.title,
//                    description = input.description
//                )
//            )
//
//            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()
//
//            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
//            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }
//
//            val response = graphQlResponse.data?.taskUpdateInfo
//                ?: throw UnexpectedError("Empty taskUpdateInfo response")
//
//            response.onUnexpectedError?.let {
//                throw UnexpectedError(it.reason)
//            }
//
//            response.onTaskUpdateInfoSuccess
//                ?: throw UnexpectedError("Unexpected taskUpdateInfo payload")
//        }
//    }

//    class UpdateTaskPhoneChannel(
//        val client: ApolloClient,
//        scope: CoroutineScope
//    ) : TaskMutation(scope) {
//        override val operationName: String = "UpdateTaskPhoneChannel"
//
//        /**
//         * The operation is named UpdateTaskPhoneChannel, but the server mutation it sends is
//         * taskMoveToPhoneChannel.
//         */
//        override suspend fun execute(input: Any?) = updateTaskPhoneChannel(input as TaskUpdatePhoneChannelParams)
//
//        override fun createOptimisticState() =
//            createGraphqlCache(client, UpdateTaskPhoneChannelOptimisticEffect())
//
//        suspend fun updateTaskPhoneChannel(input: TaskUpdatePhoneChannelParams) {
//            val graphQlMutation = TaskMoveToPhoneChannelMutation(
//                input = TaskMoveToPhoneChannelInput(
//                    taskId = input.taskId,
//                    phoneChannelId = input.phoneChannelId
//                )
//            )
//
//            val graphQlResponse = ApolloCall(client, graphQlMutation).execute()
//
//            graphQlResponse.exception?.let { throw TaskOperationError.toOperationError(it) }
//            TaskOperationError.firstUnexpectedError(graphQlResponse.errors)?.let { throw it }
//
//            val response = graphQlResponse.data?.taskMoveToPhoneChannel
//                ?: throw UnexpectedError("Empty taskMoveToPhoneChannel response")
//
//            response.onUnexpectedError?.let {
//                throw UnexpectedError(it.reason)
//            }
//
//            // Here the success branch is named onSuccess. A missing branch throws, as in the other
//            // mutations.
//            response.onSuccess
//                ?: throw UnexpectedError("Unexpected taskMoveToPhoneChannel payload")
//        }
//    }


// Waits: the parts of TaskMutation (TaskMutation.kt) out of the build. The mutations below go back
// into the sealed class once their GraphQL operations stand as Apollo operations
// (TaskLinkConversation, TaskUnlinkPhoneChannel, TaskMoveToPhoneChannel: their data
// adapters and models stand nowhere whole). The optimistic cache effects (createOptimisticState) of
// the mutations in the build go back once createGraphqlCache and the effects' cache reads and writes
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

// AssignTaskToUser:
//        /**
//         * Unlike most effects in this file, this one receives the mutation instance itself.
//         */
//        override fun createOptimisticState() =
//            createGraphqlCache(client, AssignTaskToUserOptimisticEffect(this))

// ChangeTaskDueDate:
//        override fun createOptimisticState() =
//            createGraphqlCache(client, ChangeTaskDueDateOptimisticEffect())

// RemoveTaskDueDate:
//        override fun createOptimisticState() =
//            createGraphqlCache(client, RemoveTaskDueDateOptimisticEffect())

// UnassignTaskFromUser:
//        override fun createOptimisticState() =
//            createGraphqlCache(client, UnassignTaskFromUserOptimisticEffect())

// UpdateTaskInfo:
//        override fun createOptimisticState() =
//            createGraphqlCache(client, UpdateTaskInfoOptimisticEffect())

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

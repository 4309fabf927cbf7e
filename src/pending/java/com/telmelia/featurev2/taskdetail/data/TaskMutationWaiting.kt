// Waits: the parts of TaskMutation (TaskMutation.kt) out of the build. The optimistic cache effects
// (createOptimisticState) of the mutations go back once createGraphqlCache and the effects' cache
// reads and writes stand (the operations' root fields carry no selections, so the normalized cache
// holds no task).
package com.telmelia.featurev2.taskdetail.data

// The file's import of the cache helper:
//import unnamed.createGraphqlCache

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

// LinkConversation:
//        /**
//         * Like AssignTaskToUser, this effect receives the mutation instance.
//         */
//        override fun createOptimisticState() =
//            createGraphqlCache(client, LinkConversationOptimisticEffect(this))

// UnlinkTaskPhoneChannel:
//        override fun createOptimisticState() =
//            createGraphqlCache(client, UnlinkTaskPhoneChannelOptimisticEffect())

// UpdateTaskPhoneChannel:
//        override fun createOptimisticState() =
//            createGraphqlCache(client, UpdateTaskPhoneChannelOptimisticEffect())

package com.telmelia.featurev2.taskdetail.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import unnamed.NotFoundReason
import unnamed.TaskAssignUser
import unnamed.TaskChangeDueDate
import unnamed.TaskMoveToPhoneChannel
import unnamed.TaskNotFoundReason
import unnamed.UnexpectedReason

/** The call that sends [mutation] through [client] once ([ApolloClient.mutation]). */
fun <D : Mutation.Data> ApolloCall(client: ApolloClient, mutation: Mutation<D>): com.apollographql.apollo.ApolloCall<D> =
    client.mutation(mutation)

/** The names TaskMutation reads the task mutations' payload branches and error reasons by. */
val TaskAssignUser.unexpectedError get() = onUnexpectedError

val TaskAssignUser.assignUserSuccess get() = onTaskAssignUserSuccess

val TaskChangeDueDate.unexpectedError get() = onUnexpectedError

val TaskChangeDueDate.taskChangeDueDateSuccess get() = onTaskChangeDueDateSuccess

val TaskMoveToPhoneChannel.onSuccess get() = onTaskMoveToPhoneChannelSuccess

val TaskNotFoundReason.reason: String? get() = taskNotFoundReason

val NotFoundReason.reason: String? get() = notFoundReason

val UnexpectedReason.reason: String? get() = unexpectedReason

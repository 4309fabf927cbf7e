@file:JvmName("TaskQueryFlows")

package com.telmelia.featurev2.tasklist.data

import androidx.compose.runtime.State
import com.apollographql.apollo.api.ApolloResponse
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker
import com.telmelia.featurev2.tasklist.CurrentTaskFilterUserStateProducer
import unnamed.Workspace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.ActionKey
import unnamed.ContactProfileWrapper
import unnamed.TasksData2

/*
 * The flows of the task list's queries (TaskQueryOperation: the task count, the user to filter by).
 */

/** The number of tasks in each TaskCount response. A response with errors and no data throws, and the query reports it. */
fun totalCount(responses: Flow<ApolloResponse<TasksData2>>): Flow<Int?> =
    responses.map { it.dataOrThrow().tasks.totalCount }

/** The signed-in user in each MeTaskFilterUser response, as the user picker lists users. */
fun currentUser(responses: Flow<ApolloResponse<ContactProfileWrapper>>): Flow<PhoneUserPicker.User?> =
    responses.map { response ->
        val me = response.dataOrThrow().profile
        PhoneUserPicker.User(me.id, me.displayName, me.initials, me.pictureUrl)
    }

/** The user id of the open workspace, null while none is open. */
fun userIds(workspaces: Flow<Workspace?>): Flow<String?> = workspaces.map { it?.userId }

/** Loads the user to filter by once a user id is held (the effect keyed on the id); without one, nothing. */
fun resetFilterEffect(producer: CurrentTaskFilterUserStateProducer, userId: State<*>): suspend CoroutineScope.() -> Unit = {
    if (userId.value != null) {
        producer.filterStore.emit(ActionKey, Unit)
    }
}

/** The overdue task count of the workspace's user: the query's count, then the pushed ones. */
operator fun LoadMyOverdueTaskCount.invoke(userId: String?): Flow<Int?> = flow { emitAll(createObservable(Unit)) }

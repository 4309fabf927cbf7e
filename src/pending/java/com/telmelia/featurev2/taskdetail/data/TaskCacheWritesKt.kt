/*
 * Helpers for task detail data: a cache read check that turns an Apollo failure into false, a
 * network-only refetch of a task by id, and a contacts query whose assignee holds the given id and
 * an optional assigned-to value.
 */
package com.telmelia.featurev2.taskdetail.data

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.cache.normalized.FetchPolicy
import unnamed.AssignedTo2
import unnamed.CacheAccess
import unnamed.ContactsRepository
import unnamed.GraphQlClient
import unnamed.IdGenerator
import unnamed.LoadTaskQuery
import unnamed.RequestContext
import unnamed.TaskDetailAssignee
import unnamed.fetchPolicy

// Returns false when the cache read fails with an Apollo error.
internal suspend fun CacheAccess.reads(keyHolder: IdGenerator, default: String): Boolean {
    return try {
        // Other exceptions, including cancellation, propagate instead of becoming false.
        loadQuery(keyHolder, default)
        true
    } catch (e: ApolloException) {
        false
    }
}

internal suspend fun GraphQlClient.refetchTask(taskId: String) {
    val query = LoadTaskQuery(taskId)
    // NetworkOnly skips the normalized cache for this read; the response is not returned.
    ApolloCall(this, query).fetchPolicy(FetchPolicy.NetworkOnly).execute()
}

internal suspend fun ContactsRepository.executeQuery(
    default: String,
    useState: String?,
) {
    val requestContext = RequestContext()
    val assignedTo = useState?.let { AssignedTo2(it) }
    query(
        requestContext,
        default,
        TaskDetailAssignee(default, assignedTo)
    )
}

/*
 * Produces a flow of overdue task counts. It runs one network-only query and then, when the
 * current workspace has a user id, adds counts pushed by a subscription for that id. An error from
 * either source ends that source quietly instead of reaching the collector. fetch wraps
 * createObservable in a flow, so the workspace is read only when the result is collected.
 */
package com.telmelia.featurev2.tasklist.data

import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.telmelia.graphql.operation.QueryOperation
import com.telmelia.graphql.operation.`QueryOperation$special$$inlined$flatMapLatest$2`
import com.telmelia.identity.workspace.WorkspaceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.GraphQlClient
import unnamed.OverdueTaskCountQuery
import unnamed.OverdueTaskCountSubscription
import unnamed.OperationContext2

class LoadMyOverdueTaskCount(
    private val apolloClient: GraphQlClient,
    traceableState: OperationContext2,
    private val workspaceState: WorkspaceManager
) : QueryOperation(
    { Unit },
    traceableState
) {

    suspend fun createObservable(input: Unit): Flow<Int?> {
        val overdueTaskCountQuery = OverdueTaskCountQuery()
        var resultFlow: Flow<Int?> = apolloClient
            .query(overdueTaskCountQuery)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .onEach { response ->
                response.exception?.let { throw it }
            }
            .map { response ->
                response.data?.overdueTaskCount
            }
            .catch {
                // A failed initial load ends the flow without a count.
            }
        // Only the first workspace value is read, so the subscription keeps this user id even if
        // the workspace changes later.
        val currentWorkspace = workspaceState.currentWorkspaceState.first()
        val userId = currentWorkspace?.userId
        if (userId != null) {
            val countFlow = resultFlow.filterNotNull()
            val pushedCountsFlow = apolloClient.subscription(OverdueTaskCountSubscription(userId = userId)).toFlow().map { response ->
                response.data?.overdueTaskCount
            }.catch {
                // A failed subscription ends the pushed counts.
            }
            // emitAll returns only when its flow completes, so the subscription opens after the
            // query flow finishes or its catch ends it. Nulls are filtered from the query here but
            // not from pushed counts.
            resultFlow = flow {
                emitAll(countFlow)
                emitAll(pushedCountsFlow)
            }
        }
        return resultFlow
    }

    override fun getOperationName() = "LoadMyOverdueTaskCount"

    /** The operation's fetch (QueryOperation's compiled form): the flow of [createObservable]. */
    override fun fetch(input: Any?, continuation: `QueryOperation$special$$inlined$flatMapLatest$2`): Any =
        flow { emitAll(createObservable(input as Unit)) }
}

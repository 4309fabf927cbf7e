/*
 * Watches the default call flow for a phone number. It queries with the system tag flag, the phone
 * number id and the user-editable system tag, passes each response to handleErrors, and maps it to
 * at most one CallFlowItem. fetch wraps createObservable in a cold flow, so the query starts only
 * when the flow is collected.
 */
package com.telmelia.featurev2.callflowlist.data

import com.apollographql.apollo.ApolloCall
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.operation.QueryOperation
import com.telmelia.graphql.operation.`QueryOperation$special$$inlined$flatMapLatest$2`
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.CallFlowItem
import unnamed.CallFlowsRequest
import unnamed.GraphQlClient
import unnamed.PhoneNumberParams3
import unnamed.Present
import unnamed.TagFilter
import unnamed.OperationContext2
import unnamed.from
import unnamed.handleErrors

internal class LoadDefaultCallFlow(
    private val client: GraphQlClient,
    errorHandler: OperationContext2,
) : QueryOperation(
    FeatureError.Companion::from,
    errorHandler,
) {

    override fun getOperationName(): String = "LoadDefaultCallFlow"

    /**
     * singleOrNull emits null when data is missing, when no node matches, or when two or more
     * nodes match, so duplicate defaults give null rather than a chosen item. Errors are handled
     * in onEach before that mapping runs.
     */
    suspend fun createObservable(input: PhoneNumberParams3): Flow<CallFlowItem?> {
        return client.query(CallFlowsRequest(
            filter = Present(
                TagFilter(
                    systemTag = Present(true),
                    names = Present(listOf(input.phoneNumberId)),
                    includeSystemTags = Present(listOf("incoming-call-flow-user-editable")),
                )
            )
        )).toFlow()
            .onEach { response -> handleErrors(response) }
            .map { response ->
                response.data?.workflowDefinitions?.nodes?.singleOrNull()?.toCallFlow()
            }
    }

    /** The operation's fetch (QueryOperation's compiled form): the flow of [createObservable]. */
    override fun fetch(input: Any?, continuation: `QueryOperation$special$$inlined$flatMapLatest$2`): Any =
        flow { emitAll(createObservable(input as PhoneNumberParams3)) }
}

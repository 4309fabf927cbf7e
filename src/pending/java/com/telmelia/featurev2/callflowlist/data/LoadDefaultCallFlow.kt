package com.telmelia.featurev2.callflowlist.data

import com.apollographql.apollo.ApolloCall
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.operation.QueryOperation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.CallFlowItem
import unnamed.CallFlowsRequest
import unnamed.GraphQlClient
import unnamed.PhoneNumberParams
import unnamed.Present
import unnamed.TagFilter
import unnamed.TraceableState
import unnamed.from
import unnamed.handleErrors

internal class LoadDefaultCallFlow(
    private val client: GraphQlClient,
    errorHandler: TraceableState,
) : QueryOperation<PhoneNumberParams, CallFlowItem?>(
    FeatureError.Companion::from,
    errorHandler,
) {

    override val name: String get() = "LoadDefaultCallFlow"

    /**
     * Emits once per response; the value is null when there is no data or the default is
     * ambiguous.
     */
    override suspend fun createObservable(input: PhoneNumberParams): Flow<CallFlowItem?> {
        return ApolloCall(client, CallFlowsRequest(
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
}

package com.telmelia.featurev2.internalthread.data

import com.telmelia.graphql.operation.QueryOperation
import com.telmelia.graphql.operation.`QueryOperation$special$$inlined$flatMapLatest$2`
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import unnamed.GraphQlClient
import unnamed.OperationContext2 as OperationContext
import unnamed.ThreadParams as Params
import unnamed.ThreadHeader

/**
 * Operations are keyed by threadId, so params with the same threadId share one key.
 */
class LoadInternalThread(
    private val apolloClient: GraphQlClient,
    scope: OperationContext,
) : QueryOperation(
    { params: Params -> params.threadId },
    scope,
) {
    override fun getOperationName(): String = "LoadInternalThread"

    /**
     * The thread header's query (GetInternalThreadQuery) is held by no file: no document, operation
     * id or root field, so the header never loads and the flow ends without a value.
     */
    suspend fun createObservable(params: Params): Flow<ThreadHeader> {
        return emptyFlow()
    }

    /** The operation's fetch (QueryOperation's compiled form): the flow of [createObservable]. */
    override fun fetch(input: Any?, continuation: `QueryOperation$special$$inlined$flatMapLatest$2`): Any =
        flow { emitAll(createObservable(input as Params)) }
}

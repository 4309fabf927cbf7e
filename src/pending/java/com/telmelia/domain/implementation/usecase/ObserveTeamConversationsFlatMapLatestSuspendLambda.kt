/*
 * Flat-map-latest step for each upstream item, which is taken as a possibly null
 * ObserveConversationResult. It opens a timed page of team conversations from the local data
 * source, leaves out that conversation's id, and emits everything from a mapped version of that
 * flow into the given collector. invoke creates a fresh instance holding the collector and item,
 * copies the repository, environment, id, offset and pageSize across, and starts invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.usecase

import activity.ActivityQuery
import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.data.implementation.repository.ConversationRepositoryImpl
import com.telmelia.storage.android.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.android.datasource.`CommunicationLocalDataSourceImpl$observeAllTeamConversations$$inlined$measureFlow$1`
import context.RequestContext
import conversation.ObserveConversationResult
import environment.UseCaseEnvironment
import flowext.FlowBuilders
import flowmapping.MappedFlowBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import repositories.CommunicationRepository

class ObserveTeamConversationsFlatMapLatestSuspendLambda(
    completion: Continuation<Any?>?,
    val repository: CommunicationRepository,
    val environment: UseCaseEnvironment,
    val conversationId: String,
    val offset: Int,
    val pageSize: Int,
) : SuspendLambda(3, completion),
    Function3<FlowCollector<Any?>, Any?, Continuation<Any?>, Any?> {

    var label = 0
    var flow: FlowCollector<Any?>? = null
    var item: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Label 1 means emitAll suspended and has now finished; only a failure still needs
        // rethrowing.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val flowCollector = flow
            val conversation = item as ObserveConversationResult?
            val serviceContext = environment.serviceContext
            val offset = offset
            val pageSize = pageSize
            // A null item or a null id gives an empty exclusion list; otherwise the list holds one
            // id, so conversation "c1" gives ["c1"].
            val excludedConversationsIds = listOfNotNull(conversation?.id?.let { ActivityQuery(it) })
            // These casts require ConversationRepositoryImpl and CommunicationLocalDataSourceImpl;
            // other implementations throw ClassCastException.
            val repositoryImpl = repository as ConversationRepositoryImpl
            val id = conversationId
            val excludedIds = excludedConversationsIds.map { it.id }
            val localDataSource = repositoryImpl.conversationLocalDataSource as CommunicationLocalDataSourceImpl
            // The query receives the conversation id, offset, pageSize and excluded ids, and it is
            // wrapped in a RequestContext named for the data-source call.
            val conversationsFlow = PerformanceMonitor.measureFlow(
                RequestContext(serviceContext, "CommunicationLocalDataSource_observeConversations"),
                `CommunicationLocalDataSourceImpl$observeAllTeamConversations$$inlined$measureFlow$1`(
                    localDataSource,
                    id,
                    offset,
                    pageSize,
                    excludedIds
                )
            )
            val mappedFlow = MappedFlowBuilder(21, conversationsFlow)
            // Set before emitAll so that a suspension resumes in the label 1 branch.
            label = 1
            if (FlowBuilders.emitAll(this, mappedFlow, flowCollector) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    override fun invoke(
        p1: FlowCollector<Any?>,
        p2: Any?,
        p3: Continuation<Any?>
    ): Any? {
        // Each call gets its own instance, so successive items never share the flow or item
        // fields.
        val lambda = ObserveTeamConversationsFlatMapLatestSuspendLambda(
            p3,
            repository,
            environment,
            conversationId,
            offset,
            pageSize,
        )
        lambda.flow = p1
        lambda.item = p2
        return lambda.invokeSuspend(Result.success(Unit))
    }
}

/*
 * For each feature flag value reaching a flatMapLatest step, observes one phone number's
 * conversations for the given page and forwards every item to the downstream collector. The flag's
 * enabled value decides whether all conversations are fetched. The local data source flow is
 * wrapped by PerformanceMonitor.traceFlow and then by MappedFlowBuilder before emitAll forwards
 * it. invoke makes a fresh copy per flag value. invokeSuspend runs as a two-state machine whose
 * state 1 only completes after emitAll resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.usecase

import com.telmelia.common.featureflag.flag.FeatureFlag
import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.data.implementation.repository.ConversationRepositoryImpl
import com.telmelia.storage.android.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.android.datasource.`CommunicationLocalDataSourceImpl$observeConversations$$inlined$measureFlow$1`
import communication.CommunicationRepository
import flows.FlowBuilders
import mapping.MappedFlowBuilder
import paging.PagingParams
import request.RequestContext
import service.ServiceContext
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.functions.Function3

// flatMapLatest step: for each feature flag value, switches to the measured conversations flow of the phone number.
class ObserveFilteredPhoneNumberConversationsFlatMapLatest(
    continuation: Continuation<Any?>,
    @JvmField val repository: CommunicationRepository,
    @JvmField val serviceContextHolder: RequestContext,
    @JvmField val phoneNumberId: String,
    @JvmField val pageRange: PagingParams,
) : SuspendLambda(3, continuation), Function3<FlowCollector<Any?>, Any?, Continuation<Any?>, Any?> {

    /**
     * 0 before forwarding starts, 1 once emitAll has been entered; any other value throws
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var collector: FlowCollector<Any?>? = null

    @JvmField
    var input: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0, 1 -> {
                // A nonzero label means this is the resume after emitAll suspended, so only a
                // failure is rethrown and no flow is rebuilt.
                if (label != 0) {
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                val out = collector
                // The input must be a FeatureFlag, otherwise this cast throws ClassCastException.
                val unleashFlag: FeatureFlag = input as FeatureFlag
                val serviceContext = serviceContextHolder.serviceContext
                val offset = pageRange.offset
                val limit = pageRange.limit
                val fetchAllConversations = unleashFlag.enabled
                // The repository must be a ConversationRepositoryImpl whose localDataSource is a
                // CommunicationLocalDataSourceImpl; any other type makes these casts throw
                // ClassCastException.
                val repositoryImpl = repository as ConversationRepositoryImpl
                val localDataSource = repositoryImpl.localDataSource as CommunicationLocalDataSourceImpl
                // Example: offset 20, limit 20 and an enabled flag give the data source the
                // arguments (phoneNumberId, 20, 20, true), traced under a ServiceContext that
                // pairs the request's context with
                // "CommunicationLocalDataSource_observeConversations".
                val measuredConversationsFlow = PerformanceMonitor.traceFlow(
                    ServiceContext(serviceContext, "CommunicationLocalDataSource_observeConversations"),
                    `CommunicationLocalDataSourceImpl$observeConversations$$inlined$measureFlow$1`(
                        localDataSource,
                        phoneNumberId,
                        offset,
                        limit,
                        fetchAllConversations,
                    ),
                )
                val observeConversationsFlow = MappedFlowBuilder(19, measuredConversationsFlow)
                // Set before emitAll so a resume after suspension reaches the nonzero branch
                // instead of forwarding a second time.
                label = 1
                if (FlowBuilders.emitAll(this, observeConversationsFlow, out) == suspended) {
                    return suspended
                }
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Collector and value go onto the new instance before invokeSuspend reads them in state 0.
     */
    override fun invoke(flowCollector: FlowCollector<Any?>, value: Any?, continuation: Continuation<Any?>): Any? {
        val lambda = ObserveFilteredPhoneNumberConversationsFlatMapLatest(continuation, repository, serviceContextHolder, phoneNumberId, pageRange)
        lambda.collector = flowCollector
        lambda.input = value
        return lambda.invokeSuspend(Result.success(Unit))
    }
}

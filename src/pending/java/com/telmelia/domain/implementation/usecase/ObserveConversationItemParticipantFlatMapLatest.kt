/*
 * For each conversation item reaching a flatMapLatest step, builds a participant source from the
 * phone number and the item's name, gets a participant flow from c_2.f and forwards all of it to
 * the downstream collector. invoke makes a fresh copy per item holding that item and the
 * collector. invokeSuspend then runs as a two-state machine: state 0 starts the forwarding, and
 * state 1 only finishes after a suspended emitAll resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.usecase

import com.facebook.imageutils.c_2
import conversation.ConversationNameWrapper
import flows.FlowBuilders
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.functions.Function3
import participant.ConversationItemParticipantSource
import phone.PhoneNumber
import request.RequestContext

// flatMapLatest step: for each incoming conversation item, switches to the flow of its participant.
class ObserveConversationItemParticipantFlatMapLatest(
    continuation: Continuation<Any?>,
    @JvmField val repository: ConversationParticipantProvider,
    @JvmField val conversationSource: PhoneNumber,
    @JvmField val serviceContextHolder: RequestContext,
) : SuspendLambda(3, continuation), Function3<FlowCollector<Any?>, Any?, Continuation<Any?>, Any?> {

    /**
     * 0 before forwarding starts, 1 once emitAll has been entered; any other value makes
     * invokeSuspend throw IllegalStateException.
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
            0 -> {
                result.throwOnFailure()
                val out = collector
                // The item must be a ConversationNameWrapper, otherwise this cast throws
                // ClassCastException.
                val conversationNameWrapper: ConversationNameWrapper = input as ConversationNameWrapper
                val conversationName = conversationNameWrapper.name
                val conversationParticipantSource = ConversationItemParticipantSource(conversationSource, conversationName)
                val serviceContext = serviceContextHolder.serviceContext
                val participantFlow = c_2.f(repository, conversationParticipantSource, serviceContext)
                // Set before emitAll so that, if emitAll suspends, the later resume lands in state
                // 1 instead of starting a second forwarding.
                label = 1
                if (FlowBuilders.emitAll(this, participantFlow, out) == suspended) {
                    return suspended
                }
                return Unit
            }

            1 -> {
                result.throwOnFailure()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Each call gets its own instance because collector and input differ per item; both are set
     * before invokeSuspend reads them in state 0.
     */
    override fun invoke(flowCollector: FlowCollector<Any?>, value: Any?, continuation: Continuation<Any?>): Any? {
        val lambda = ObserveConversationItemParticipantFlatMapLatest(continuation, repository, conversationSource, serviceContextHolder)
        lambda.collector = flowCollector
        lambda.input = value
        return lambda.invokeSuspend(Result.success(Unit))
    }
}

/*
 * Runs one call of SyncCallRoomRunner as a coroutine block on a CoroutineScope, passing the
 * invite's call id wrapped in ValueBox and the request's service context. invoke builds a fresh
 * copy through create and starts it. invokeSuspend is a two-state machine: state 0 starts the run
 * and state 1 takes its result on resume.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.domain.api.usecase.UseCaseInvoker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import unnamed.CallInvite2
import unnamed.ExceptionHelpers
import unnamed.UseCaseContext
import unnamed.ValueBox

/**
 * Coroutine block that syncs the room of the accepted call.
 */
internal class AcceptIncomingCallUseCaseLambda(
    @JvmField val useCase: SyncCallRoomRunner,
    @JvmField val callState: CallInvite2,
    @JvmField val request: UseCaseContext,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @JvmField
    var label: Int = 0

    /**
     * The value argument (the scope) is ignored; the three captured fields are copied into a new
     * instance, so each invoke starts at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AcceptIncomingCallUseCaseLambda(useCase, callState, request, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as AcceptIncomingCallUseCaseLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows at once if the block was started with a failure.
                result.getOrThrow()
                val callId = ValueBox(callState.callId)
                val serviceContext = request.serviceContext
                // Label is set to 1 before the call, so a resume after suspension lands in state
                // 1.
                label = 1
                // If the run suspends, COROUTINE_SUSPENDED is passed up; otherwise control falls
                // through and the block returns Unit.
                if (
                    UseCaseInvoker.runWithContext(
                        useCase,
                        callId,
                        serviceContext,
                        this,
                        12,
                    ) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }
            // On resume, getOrThrow rethrows any failure from the sync run; a success value is
            // discarded.
            1 -> result.getOrThrow()
            else -> {
                // Any other label means the block was resumed without first being started.
                ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The runner's result is never returned; the block completes with Unit on both paths.
        return Unit
    }
}

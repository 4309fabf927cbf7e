package com.telmelia.domain.implementation.call.process

import com.telmelia.domain.api.usecase.UseCaseInvoker
import com.telmelia.domain.implementation.call.usecase.SyncCallRoomRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import unnamed.CallLookup
import unnamed.CallSession
import unnamed.ExceptionHelpers
import unnamed.LogDetails
import unnamed.AppLogger
import unnamed.ObserveFocusedCallUseCase
import unnamed.ServiceContext
import unnamed.ValueBox

/**
 * Runs on socket reconnection and syncs the room of the active call, if there is one.
 */
internal class SyncCallOnSocketReconnectProcessInternalLambda(
    @JvmField val callRepository: ObserveFocusedCallUseCase,
    @JvmField val socketContext: ServiceContext,
    @JvmField val syncUseCase: SyncCallRoomRunner,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Boolean, Continuation<Any?>, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var spilledRoom: Any? = null

    /**
     * Builds a fresh instance with the same dependencies. The Boolean argument is not stored, so
     * the block never reads it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SyncCallOnSocketReconnectProcessInternalLambda(
            callRepository,
            socketContext,
            syncUseCase,
            completion as Continuation<Any?>,
        ) as Continuation<Unit>

    /**
     * Each call starts a new instance, so label and spill state from an earlier run never carry
     * into this one.
     */
    override fun invoke(p1: Boolean, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as SyncCallOnSocketReconnectProcessInternalLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val value: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val flow = callRepository.observeWithContext(CallLookup.DEFAULT, socketContext)
                label = 1
                // Resumes this block with the first active call, or null when there is none.
                val firstOrNullOf: suspend Flow<Any?>.() -> Any? = { firstOrNull() }
                value = firstOrNullOf.startCoroutineUninterceptedOrReturn(flow, this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // State 1 resumes with the first emitted call or null. A failure from the lookup is
            // rethrown here.
            1 -> value = result.getOrThrow()
            // State 2 means the sync has finished. Any failure it reported is rethrown, and
            // otherwise the block completes.
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> {
                ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // A value of any other type makes this cast throw.
        val call = value as CallSession?
        if (call == null) {
            AppLogger.log(
                "SyncCallOnSocketReconnectProcess -> Socket reconnected but no active call, skipping sync",
                null,
                LogDetails(24),
                2,
            )
            // With no active call there is nothing to sync, so the block ends without calling the
            // use case.
            return Unit
        }

        AppLogger.log(
            "SyncCallOnSocketReconnectProcess -> Socket reconnected, syncing room for active call",
            null,
            LogDetails(25),
            2,
        )
        val params = ValueBox(call.callId)
        // The call is not needed after resuming, so its spill slot is cleared.
        spilledRoom = null
        // The label is set before the call so that a suspended sync resumes into state 2.
        label = 2

        return if (
            UseCaseInvoker.runWithContext(
                syncUseCase,
                params,
                socketContext,
                this,
                12,
            ) === COROUTINE_SUSPENDED
        ) {
            COROUTINE_SUSPENDED
        } else {
            Unit
        }
    }
}

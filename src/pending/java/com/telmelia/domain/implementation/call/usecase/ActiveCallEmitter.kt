/*
 * Turns a list of active calls into emissions on the collector and logs which case applied. An
 * empty list emits a single null. Otherwise the flow returned by the use case for the first call
 * is forwarded.
 */
package com.telmelia.domain.implementation.call.usecase

import callusecases.ActiveCallUseCase
import calls.ActiveCall
import com.telmelia.common.logger.Logger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private suspend fun FlowCollector<ActiveCall?>.emitActiveCall(
    activeCalls: List<ActiveCall>,
    observeForConversationUseCase: ActiveCallUseCase
) {
    // Extra calls are only reported here; the branch below still follows just the first one.
    if (activeCalls.size > 1) {
        Logger.error(
            "ObserveActiveCallsUseCase -> Multiple active calls detected",
            logFlow = MultipleActiveCallsLog(activeCalls)
        )
    }

    val flow = when (activeCalls.isEmpty()) {
        true -> {
            Logger.info(
                "ObserveActiveCallsUseCase -> No active calls detected",
                logFlow = NoActiveCallLog
            )
            flowOf(null)
        }
        false -> activeCalls.first().let { activeCall ->
            Logger.info(
                "ObserveActiveCallsUseCase -> New active call detected",
                logFlow = NewActiveCallLog(activeCall)
            )
            observeForConversationUseCase(activeCall, null)
        }
    }
    // Suspends until the chosen flow completes, so the collector receives its values in order.
    emitAll(flow)
}

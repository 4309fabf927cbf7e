/*
 * From a snapshot of calls, keeps those that are neither the active call nor on hold. It emits
 * their live states as one list, which is rebuilt whenever any of those calls changes. With no
 * such calls, it emits a single empty list.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.AdditionalCallState
import unnamed.AdditionalCalls
import unnamed.AdditionalCallsSnapshot
import unnamed.SwitchingCallFlow
import unnamed.UseCaseContext

private suspend fun FlowCollector<List<AdditionalCallState>?>.emitAdditionalCalls(
    repository: VoiceRepositoryImpl,
    serviceContext: UseCaseContext,
    activeCalls: AdditionalCallsSnapshot
) {
    val calls = activeCalls.calls
    val activeCallId = activeCalls.activeCallId
    // Example: calls A (active), B (on hold) and C (not held) leave only C; the map keys are not
    // used after this filter.
    val backgroundCalls: Map<String, AdditionalCalls> = calls
        .filterKeys { it != activeCallId }
        .filterValues { !it.isOnHold }

    emitAll(
        if (backgroundCalls.isEmpty()) {
            flowOf(emptyList())
        } else {
            // combine emits nothing until every per-call flow has emitted once, and each list
            // follows the iteration order of backgroundCalls.
            combine(backgroundCalls.map { (_, mediaEntry) ->
                SwitchingCallFlow(
                    repository.localDataSource.observeCallState(
                        serviceContext.serviceContext,
                        mediaEntry.callId,
                    ),
                    0,
                ).map { callState -> AdditionalCallState(mediaEntry, callState) }
            }) { mediaEntries ->
                mediaEntries.toList()
            }
        }
    )
}

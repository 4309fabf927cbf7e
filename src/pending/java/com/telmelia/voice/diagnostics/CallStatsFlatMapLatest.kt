/*
 * Switches a collector onto the stats events of one call. The value is a map from session keys to
 * shared flows, and the first key whose call id equals `targetName` has its flow emitted.
 */
package com.telmelia.voice.diagnostics

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import unnamed.CallSession
import unnamed.CallSessionKey
import unnamed.CallStatsEvent

class CallStatsFlatMapLatest(private val targetName: String) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val callSessions = value as Map<CallSessionKey, SharedFlow<CallStatsEvent>>
        // Each key is cast to `CallSession` while searching, so a key of another type throws.
        val retentionKey = callSessions.entries.firstOrNull { (key, _) ->
            (key as CallSession).callId == targetName
        }

        // When no call matches, an empty flow is emitted, so this returns without emitting
        // anything.
        val retention = retentionKey?.value ?: emptyFlow<CallStatsEvent>()
        collector.emitAll(retention)
    }
}

package com.telmelia.voice.diagnostics

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

import unnamed.CallHandle
import unnamed.CallSession
import unnamed.OperationContext2

class CallStatsManager(context: OperationContext2) {

    /**
     * Each change copies the map, so observe() sees a new value and re-selects the flow for its
     * callSid.
     */
    private val statsFlows =
        MutableStateFlow<Map<CallHandle, SharedFlow<RTCStatsReport>>>(mutableMapOf())

    /**
     * SupervisorJob keeps one failing stats flow from cancelling the others, and the handler drops
     * their exceptions.
     */
    private val scope: CoroutineScope =
        CoroutineScope(context.dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })

    fun add(session: CallSession) {
        statsFlows.update {
            it.toMutableMap().apply {
                // Adding the same session again replaces its flow. Upstream runs only while
                // observed and replays the last report to new subscribers.
                put(
                    key = session,
                    value = session.events
                        .map { event -> event }
                        .distinctUntilChangedBy { session -> session }
                        .debounce(1.seconds)
                        .onEach { event -> handleCallEvent(event, session) }
                        .shareIn(
                            scope = scope,
                            started = SharingStarted.WhileSubscribed(),
                            replay = 1,
                        ),
                )
            }
        }
    }

    fun remove(callSid: String) {
        statsFlows.update {
            it.toMutableMap().apply {
                // Only the first session with a matching callSid is removed.
                remove(key = it.keys.firstOrNull { session -> session.callSid == callSid })
            }
        }
    }

    fun observe(callSid: String): Flow<RTCStatsReport?> {
        // transformLatest cancels the previous inner flow whenever the map changes, and emits null
        // while no session matches callSid.
        return statsFlows.asStateFlow().transformLatest { flows ->
            val session = flows.keys.firstOrNull { session -> session.callSid == callSid }
            val sharedFlow = flows[session]
            emitAll(sharedFlow ?: flowOf(null))
        }
    }
}

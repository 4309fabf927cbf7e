/*
 * Turns a voice status into a flow of degraded quality samples for its active call, and logs each
 * sample as an analytics event. emitCallQualitySamples looks up the active call and observes its
 * stats. It drops nulls and repeated stats, keeps only degraded readings, and wraps each one with
 * how long the call has run. With no active call it emits a single null. The two factory functions
 * wrap the emitter and the logger as function values.
 */
package com.telmelia.feature.voice

import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.voice.diagnostics.CallStatsManager
import kotlin.time.Clock
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import unnamed.AdditionalCallsTransform
import unnamed.AppLogger
import unnamed.CallStats
import unnamed.CallStatsEvent
import unnamed.VoiceStatus

/** A degraded stats sample of a call, with how long the call had run when it came. */
data class CallQualitySample(val device: CallStats, val durationMillis: Long?, val callId: String)

internal suspend fun collectCallConnectionQuality(
    sample: AdditionalCallsTransform?,
    callId: String,
    clock: Clock,
    collected: CallStatsEvent,
): CallQualitySample {
    val timestamp = sample?.startTime
    /**
     * The duration is null when the call has no session entry or no start time; otherwise it is
     * now minus start, so a start at 1,000 ms and a now at 5,250 ms gives 4250.
     */
    val durationMillis = timestamp?.let { start ->
        (clock.now() - start).inWholeMilliseconds
    }

    return CallQualitySample(
        device = collected.stats,
        durationMillis = durationMillis,
        callId = callId,
    )
}

internal fun logCallQualityDrop(
    event: CallQualitySample,
) {
    AppLogger.logEvent(
        "call_quality_drop_detected",
        AnalyticsEvent.Type.EVENT
    ) {
        put("call_id", event.callId)
        // device_type holds the stats object's toString text.
        put("device_type", event.device.toString())
        // The duration key is left out when the duration is unknown, rather than being sent empty.
        event.durationMillis?.let { duration ->
            put("call_duration_ms", duration.toString())
        }
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
 internal suspend fun FlowCollector<CallQualitySample?>.emitCallQualitySamples(
    state: VoiceStatus,
    statsManager: CallStatsManager,
    clock: Clock,
) {
    // The session entry is read once per status, so every sample in this flow uses the same start
    // time until a new status arrives.
    val flow = state.activeCallId?.let { id ->
        val sessionSample = state.calls[id]
        statsManager.observe(id)
            .filterNotNull()
            .distinctUntilChangedBy { it.stats }
            .filter { it.isDegraded }
            .mapLatest { collected ->
                collectCallConnectionQuality(
                    sample = sessionSample,
                    callId = id,
                    clock = clock,
                    collected = collected,
                )
            }
    } ?: flowOf(null)

    // This suspends until the stats flow ends or the collector is cancelled.
    emitAll(flow)
}

/**
 * The per-status flow ObserveCallConnectionQualityProcess switches to: the degraded stats
 * samples of the status's call.
 */
fun callConnectionQualityTransform(
    statsManager: CallStatsManager,
    clock: Clock,
): suspend FlowCollector<CallQualitySample?>.(VoiceStatus) -> Unit =
    { state -> emitCallQualitySamples(state, statsManager, clock) }

/** The handler ObserveCallConnectionQualityProcess runs on every quality sample. */
fun callQualityDropHandler(): suspend (CallQualitySample) -> Unit =
    { sample -> logCallQualityDrop(sample) }

/*
 * Keeps one shared stream of call-quality samples per call session, so every observer of a call
 * shares a single polling loop. add stores a replaying shared flow for the session in a state-held
 * map and records the job that owns it. remove drops the entry and cancels that job. observe
 * follows the map and switches to whichever flow currently matches a call id. Each flow polls the
 * session's stats provider and derives per-interval packet loss and a rolling five-second MOS from
 * the raw reports.
 */
package com.telmelia.voice.diagnostics

import com.twilio.voice.StatsReport
import kotlin.math.roundToInt
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

import unnamed.CallSession
import unnamed.CallStats
import unnamed.CallStatsEvent
import unnamed.CoroutineDispatchers
import unnamed.RawCallStats
import unnamed.TimestampedScore

class CallStatsManager(context: CoroutineDispatchers) {

    /**
     * The map is replaced whole on each change and never mutated in place, so observe's collectors
     * see every add and remove as a new map.
     */
    private val statsFlows =
        MutableStateFlow<Map<CallSession, SharedFlow<CallStatsEvent>>>(mutableMapOf())

    private val scope: CoroutineScope =
        CoroutineScope(context.default + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })

    /** The job that owns each session's sharing coroutine; cancelled when the session goes. */
    private val jobs = mutableMapOf<CallSession, Job>()

    fun add(session: CallSession) {
        // This job is a child of the manager's job, so cancelling it stops only this session's
        // sharing and leaves other sessions running.
        val job = SupervisorJob(scope.coroutineContext[Job])
        statsFlows.update {
            it.toMutableMap().apply {
                // With WhileSubscribed, polling runs only while someone collects, and replay 1
                // hands a late observer the last sample at once.
                put(
                    key = session,
                    value = session.stats()
                        .shareIn(
                            scope = CoroutineScope(scope.coroutineContext + job),
                            started = SharingStarted.WhileSubscribed(),
                            replay = 1,
                        ),
                )
            }
        }
        // Adding the same session again replaces its flow and cancels the job of the flow it
        // displaced.
        synchronized(jobs) { jobs.put(session, job)?.cancel() }
    }

    fun remove(callSid: String) {
        var removed: CallSession? = null
        statsFlows.update {
            it.toMutableMap().apply {
                // Sessions are matched by call id; if several share one, only the first found is
                // removed.
                removed = it.keys.firstOrNull { session -> session.callId == callSid }
                remove(key = removed)
            }
        }
        // The job is cancelled outside the update block because update may rerun its lambda, and
        // the cancel must not run more than once.
        removed?.let { session -> synchronized(jobs) { jobs.remove(session)?.cancel() } }
    }

    fun observe(callSid: String): Flow<CallStatsEvent?> {
        // transformLatest cancels the previous emitAll whenever the map changes, so after remove,
        // or before add, the observer gets null instead of a stalled stream.
        return statsFlows.asStateFlow().transformLatest { flows ->
            val session = flows.keys.firstOrNull { session -> session.callId == callSid }
            val sharedFlow = session?.let { flows[it] }
            emitAll(sharedFlow ?: flowOf(null))
        }
    }

    /**
     * The call's stats, one sample a round: each round asks the SDK for a report on the main
     * thread (the call's thread), then waits intervalMillis. Packet loss is the share of the
     * packets lost since the previous sample; the sustained MOS averages the last five seconds'
     * scores, once the samples span five seconds.
     */
    private fun CallSession.stats(): Flow<CallStatsEvent> = flow {
        val reports = channelFlow {
            while (isActive) {
                // getStats is called on the main thread, and an empty report list sends nothing
                // for that round.
                withContext(Dispatchers.Main) {
                    statsProvider.getStats { list -> list.firstOrNull()?.let { trySend(it.toRawCallStats()) } }
                }
                delay(intervalMillis)
            }
        }
        val scores = ArrayList<TimestampedScore>()
        var first: Long? = null
        var previous: RawCallStats? = null
        reports.collect { current ->
            val start = first ?: current.timestamp.also { first = it }
            current.mosScore?.let { scores.add(TimestampedScore(current.timestamp, it)) }
            // Keeps only the scores from the 5,000 ms before this sample's timestamp.
            scores.removeAll { it.timestamp < current.timestamp - 5_000 }
            // The value is null until five seconds have passed since the first sample. Example:
            // scores 4.1, 4.1 and 4.2 average 4.1333; times 10 gives 41.33, which rounds to 41,
            // giving 4.1.
            val sustained = scores.takeIf { current.timestamp - start >= 5_000 && it.isNotEmpty() }
                ?.let { (it.sumOf { score -> score.score.toDouble() } / it.size * 10.0).roundToInt() / 10.0f }
            // The counts are cumulative, so subtracting the previous sample gives this interval's
            // packets; the first sample has no previous and uses the totals so far. Example: 10
            // lost and 990 received, then 13 and 1087, gives 3 of 100, a loss of 3%.
            val lost = current.packetsLost - (previous?.packetsLost ?: 0)
            val received = current.packetsReceived - (previous?.packetsReceived ?: 0)
            // Loss is zero when no packets arrived or were lost in the interval, which avoids
            // dividing by zero.
            val loss = if (lost + received > 0) lost * 100f / (lost + received) else 0f
            previous = current
            emit(CallStatsEvent(current.timestamp, CallStats(current.mosScore, sustained, current.jitterMilliseconds,
                current.roundTripTimeMilliseconds, loss, qualityFromScore(current.mosScore), qualityFromScore(sustained))))
        }
    }

    /** The first remote audio track and candidate pair of [this] report (MOS to one decimal). */
    private fun StatsReport.toRawCallStats(): RawCallStats {
        // A missing track gives zero packet counts and a null MOS and jitter. A missing candidate
        // pair gives a null round trip; otherwise the round trip is scaled by 1000 into
        // milliseconds.
        val track = remoteAudioTrackStats.firstOrNull()
        return RawCallStats(
            Clock.System.now().toEpochMilliseconds(),
            track?.packetsLost?.toLong() ?: 0,
            track?.packetsReceived?.toLong() ?: 0,
            track?.let { (it.mos * 10f).roundToInt() / 10f },
            track?.jitter,
            iceCandidatePairStats.firstOrNull()?.let { (it.currentRoundTripTime * 1000).toLong() },
        )
    }
}

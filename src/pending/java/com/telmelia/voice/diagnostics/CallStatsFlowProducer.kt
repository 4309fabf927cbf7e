/*
 * Polls call stats for as long as the producer scope is active. Each round switches to the main
 * dispatcher and runs one traced stats request, then waits for the session's interval. One
 * `statsRef` and one `statsHolder` are created up front and passed to every round, so all rounds
 * share that state.
 */
package com.telmelia.voice.diagnostics

import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import unnamed.CallSession
import unnamed.CallStatsEvent
import unnamed.TimeoutConfig2
import unnamed.VoiceDiagnosticsBase

class CallStatsFlowProducer(private val callHandle: VoiceDiagnosticsBase) {

    suspend fun ProducerScope<CallStatsEvent>.produceStats() {
        val statsRef = Ref.ObjectRef<Any?>()
        val statsHolder = TimeoutConfig2()

        do {
            // Cancellation is checked at the top of each round; `delay` also throws when the scope
            // is cancelled during the wait.
            if (!this.isActive) break

                withContext(Dispatchers.Main) {
                    // Collects the Twilio call stats inside an OpenTelemetry span
                    val callStatsSpanRunner =
                        CallStatsSpanRunner(callHandle, statsRef, statsHolder, this@produceStats)
                    callStatsSpanRunner.collectStats()
                }


            // The pause comes from the session's `intervalMillis`, e.g. 1000 gives one second
            // between requests; the cast throws if the handle is not a `CallSession`.
            delay(
                (callHandle as CallSession)
                    .intervalMillis
                    .milliseconds
            )
        } while (true)
        awaitClose()
    }
}

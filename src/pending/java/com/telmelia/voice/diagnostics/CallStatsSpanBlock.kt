package com.telmelia.voice.diagnostics

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import unnamed.CallSession
import unnamed.CallStatsEvent
import unnamed.CallStatsListener
import unnamed.SlidingWindowAverage
import unnamed.TimeoutConfig2
import unnamed.VoiceDiagnosticsBase

class CallStatsSpanBlock(
    private val callHandle: VoiceDiagnosticsBase,
    private val producerScope: ProducerScope<CallStatsEvent>,
    private val statsRef: Ref.ObjectRef<Any?>,
    private val statsHolder: TimeoutConfig2
) {

    /**
     * Stats reach producerScope through the window handler, not through a return value of this
     * call.
     */
    fun invoke() {
        // Creates the handler that receives the collected stats
        val window = SlidingWindowAverage(producerScope, statsRef, statsHolder)

        // Requests the stats from the Twilio SDK with the handler
        val statsRequest = CallStatsListener(window, 0)
        // callHandle must be a CallSession. Any other VoiceDiagnosticsBase throws
        // ClassCastException here.
        val key = callHandle as CallSession
        key.statsProvider.getStats(statsRequest)
    }
}

/*
 * Runs one call stats request inside a tracing span named "TwilioCall.getStats". The tracer comes
 * from the default logger's tracer provider. Inside the span a `CallStatsSpanBlock` builds the
 * stats handler from the shared `statsRef` and `statsHolder` and hands it to the session's stats
 * provider.
 */
package com.telmelia.voice.diagnostics

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import unnamed.CallStatsEvent
import unnamed.InstrumentationTracer
import unnamed.TimeoutConfig2
import unnamed.UiSupport
import unnamed.VoiceDiagnosticsBase

class CallStatsSpanRunner(
    private val callHandle: VoiceDiagnosticsBase,
    private val statsRef: Ref.ObjectRef<Any?>,
    private val statsHolder: TimeoutConfig2,
    private val producerScope: ProducerScope<CallStatsEvent>
) {

    suspend fun collectStats() {
        val defaultLogger = UiSupport.defaultLogger()
        val tracerProvider = defaultLogger.tracerProvider()
        val instrumentationScopeName = "co.openphone.instrumentation"
        // The tracer is looked up again on every call, so each polling round does this lookup
        // once.
        val tracer = InstrumentationTracer(tracerProvider[instrumentationScopeName])

        // The span wraps only the building of the handler and the `getStats` request made below.
        tracer.withSpan("TwilioCall.getStats") {
            val callStatsSpanBlock = CallStatsSpanBlock(
                callHandle = callHandle,
                producerScope = producerScope,
                statsRef = statsRef,
                statsHolder = statsHolder
            )
            callStatsSpanBlock.invoke()
        }
    }
}

package com.telmelia.featurev2.settingsdevice

import androidx.compose.runtime.MutableState
import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.BatteryPromptEvent
import unnamed.SpanBuilderFactory

/**
 * One battery prompt event as TraceableActionDispatcher launches it: the presenter's current
 * handler runs through [traceSink], under a span of [tracer] named [spanName].
 */
internal class `BatteryPromptPresenter$present$$inlined$traceableEventSink$2$1`(
    private val spanName: String,
    private val tracer: SpanBuilderFactory,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val actionName: String,
    private val actionArgs: Any?,
    private val registry: TraceableStateRegistry,
    private val sinkName: String,
    private val event: Any,
    private val eventSinkState: MutableState<suspend CoroutineScope.(BatteryPromptEvent) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        traceSink(tracer, spanName, actionName, actionArgs, registry, sinkName, event as BatteryPromptEvent, eventSinkState)
    }
}

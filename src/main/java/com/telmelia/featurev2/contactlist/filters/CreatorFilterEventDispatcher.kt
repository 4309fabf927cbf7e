package com.telmelia.featurev2.contactlist.filters

import androidx.compose.runtime.State
import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.TraceSpan

/**
 * The creator filter's event sink: each event runs the presenter's latest [handler] in a new
 * coroutine of [scope], under the event's trace [span], without waiting for it. [registry] is
 * where the presenter's traced states are recorded; [caseIndex] names the presenter's handler.
 */
internal class CreatorFilterEventDispatcher<E>(
    private val scope: CoroutineScope,
    private val span: TraceSpan,
    val registry: TraceableStateRegistry,
    private val handler: State<suspend CoroutineScope.(E) -> Unit>,
    val caseIndex: Int,
) : (E) -> Unit {
    override fun invoke(event: E) {
        scope.launch(span) { handler.value(this, event) }
    }
}

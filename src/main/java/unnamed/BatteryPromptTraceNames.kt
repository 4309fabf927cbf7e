package unnamed

import io.opentelemetry.api.trace.Span
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/*
 * Names that the battery prompt's traced event sink (BatteryPromptTraceSink,
 * BatteryPromptStateChange) calls, over the build's tracing classes.
 */

/** The span this coroutine context runs under ([SpanContexts.currentSpan]). */
fun CoroutineContext.createSpanFromContext(): Span = SpanContexts.currentSpan(this)

/** Makes [parent] the parent of this builder's span and returns the attribute key [key] ([SpanHelpers.bindAndCreate]). */
fun SpanBuilder3.createAttributeKey(parent: TraceSpan?, key: String): StringKey = SpanHelpers.bindAndCreate(this, parent, key)

/**
 * What a traced event sink's snapshot observation reports once its handler has changed states:
 * the name of the sink ([sinkName]) that changed them. [scope] is the handler's scope and [index]
 * the dispatcher case of its presenter.
 */
class TraceAttributes(
    val scope: CoroutineScope,
    val sinkName: String,
    val index: Int,
) : (Set<Any>) -> Any? {
    override fun invoke(changedStates: Set<Any>): Any? = sinkName
}

package unnamed

import io.opentelemetry.api.trace.Span
import kotlin.coroutines.CoroutineContext

/*
 * The steps of starting an action's span (SpanHelpers) and the span a coroutine runs under
 * (SpanContexts.currentSpan), under the top-level and extension names the traceable event sinks
 * call them by.
 */

/** Sets [span] as [builder]'s parent and returns the key [name] for the attribute set next. */
fun bindAndCreate(builder: SpanBuilder3, span: TraceSpan?, name: String): StringKey =
    SpanHelpers.bindAndCreate(builder, span, name)

@JvmName("bindAndCreateOn")
fun SpanBuilder3.bindAndCreate(parent: TraceSpan?, key: String): StringKey =
    SpanHelpers.bindAndCreate(this, parent, key)

/** Starts [builder]'s span with the field [key] = [value] (none when either is null). */
fun buildWithField(value: Any?, key: String?, builder: SpanBuilder3): TraceSpan =
    SpanHelpers.buildWithField(value, key, builder)

@JvmName("buildWithFieldOn")
fun Any?.buildWithField(fieldKey: String?, builder: SpanBuilder3): TraceSpan =
    SpanHelpers.buildWithField(this, fieldKey, builder)

fun bindAndCreate(value: Any?, key: String?, builder: SpanBuilder3): TraceSpan =
    SpanHelpers.buildWithField(value, key, builder)

/** The OpenTelemetry span [context] runs under. */
fun spanFromContext(context: CoroutineContext): Span = SpanContexts.currentSpan(context)

@JvmName("spanFromContextOf")
fun CoroutineContext.spanFromContext(): Span = SpanContexts.currentSpan(this)

package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.telmelia.traceable.circuit.TraceableStateRegistry
import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.Span

/**
 * The composition locals a traceable presenter reads for its event sink: the span its events'
 * spans start under (outside any, the invalid span, so each event starts a trace), the tracer they
 * come from (the program's instrumentation tracer) and the registry of its traceable states. The
 * compiled presenters read them under several names.
 */
object TraceableLocals {
    @JvmField
    val LocalTraceSpan: ProvidableCompositionLocal<TraceSpan> =
        staticCompositionLocalOf { TraceSpan(Span.getInvalid()) }

    @JvmField
    val LocalResolver: ProvidableCompositionLocal<SpanBuilderFactory> =
        staticCompositionLocalOf {
            SpanBuilderFactory(GlobalOpenTelemetry.get().tracerProvider.get("co.openphone.instrumentation"))
        }

    @JvmField
    val LocalRegistry: ProvidableCompositionLocal<TraceableStateRegistry> = LocalTraceableStateRegistry

    @JvmField val span = LocalTraceSpan
    @JvmField val traceSpanLocal = LocalTraceSpan
    @JvmField val localTraceSpan = LocalTraceSpan
    @JvmField val coroutineContextProvider = LocalTraceSpan
    @JvmField val dispatcher = LocalTraceSpan
    @JvmField val LocalScopeFactory = LocalTraceSpan

    @JvmField val resolver = LocalResolver
    @JvmField val resolverLocal = LocalResolver
    @JvmField val localResolver = LocalResolver
    @JvmField val eventResolver = LocalResolver
    @JvmField val tracer = LocalResolver
    @JvmField val LocalEventTracker = LocalResolver
    @JvmField val LocalTraceablePreset = LocalResolver

    @JvmField val registry = LocalRegistry
    @JvmField val registryLocal = LocalRegistry
    @JvmField val stateRegistry = LocalRegistry
    @JvmField val localStateRegistry = LocalRegistry
    @JvmField val LocalCircuitTracer = LocalRegistry
    @JvmField val LocalTraceContext = LocalRegistry
}

/** The same locals, under the names other compiled presenters read them. */
object TraceLocals {
    @JvmField val LocalTraceSpan = TraceableLocals.LocalTraceSpan
    @JvmField val LocalTraceContext = TraceableLocals.LocalTraceSpan

    @JvmField val LocalEventTracer = TraceableLocals.LocalResolver
    @JvmField val LocalEventLauncher = TraceableLocals.LocalResolver

    @JvmField val LocalStateRegistry = TraceableLocals.LocalRegistry
    @JvmField val LocalTraceableStateRegistry = TraceableLocals.LocalRegistry
}

/** [TraceableLocals.LocalTraceSpan], as the source-form presenters read it. */
val LocalTraceSpan: ProvidableCompositionLocal<TraceSpan> = TraceableLocals.LocalTraceSpan

/** [TraceableLocals.LocalRegistry], as the source-form presenters read it for their traced states. */
val LocalCircuitTracer: ProvidableCompositionLocal<TraceableStateRegistry> = TraceableLocals.LocalRegistry

val LocalTracer: ProvidableCompositionLocal<TraceableStateRegistry> = TraceableLocals.LocalRegistry

/** The tracer a traceable event's span comes from ([SpanBuilderFactory.resolve]). */
typealias SpanTracer = SpanBuilderFactory

typealias SpanResolver = SpanBuilderFactory

typealias SpanBuilderResolver = SpanBuilderFactory

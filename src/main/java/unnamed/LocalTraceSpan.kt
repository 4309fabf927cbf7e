package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import io.opentelemetry.api.trace.Span

/**
 * The span the traceable presenters run their event scopes under;
 * nothing in the build provides one, so it is the invalid (non-recording) span.
 */
val LocalTraceSpan: ProvidableCompositionLocal<TraceSpan> = staticCompositionLocalOf { TraceSpan(Span.getInvalid()) }

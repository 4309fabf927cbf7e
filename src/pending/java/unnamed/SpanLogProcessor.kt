/*
 * Turns OpenTelemetry spans into debug log lines. The SDK calls onStart and onEnd, and each logs
 * the span name at a level chosen from the span's data, with a lazily built map of ids and
 * attributes. Both companion helpers read a fresh SpanData snapshot, so attributes set after start
 * appear only in the end entry.
 */
package unnamed

import com.telmelia.logging.logger.LogLevel
import unnamed.AttributeKey
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.context.Context
import io.opentelemetry.sdk.trace.ReadWriteSpan
import io.opentelemetry.sdk.trace.ReadableSpan
import io.opentelemetry.sdk.trace.SpanProcessor
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Logs the start and end of every span, with a log level taken from the span's "severity"
 * attribute or status, and the span's ids and attributes as log attributes.
 */
internal class SpanLogProcessor : SpanProcessor {
  /**
   * Both flags are true so that the SDK invokes onStart and onEnd.
   */
  override fun isStartRequired(): Boolean = true
  override fun isEndRequired(): Boolean = true

  override fun onStart(parentContext: Context, span: ReadWriteSpan) {
    AppLogger.d(
      "span: ${span.name} started",
      logLevel = getLogLevel(span)
    ) { getLogAttributes(span) }
  }

  override fun onEnd(span: ReadableSpan) {
    // For example, 3000000 ns gives 3ms, with no decimals.
    val durationMs = span.latencyNanos
      .toDuration(DurationUnit.NANOSECONDS)
      .toString(DurationUnit.MILLISECONDS)
    AppLogger.d(
      "span: ${span.name} ended ($durationMs)",
      logLevel = getLogLevel(span)
    ) { getLogAttributes(span) }
  }

  /**
   * Nothing is buffered here, so shutdown and flush report success at once.
   */
  override fun shutdown(): io.opentelemetry.sdk.common.CompletableResultCode =
    io.opentelemetry.sdk.common.CompletableResultCode.ofSuccess()

  override fun forceFlush(): io.opentelemetry.sdk.common.CompletableResultCode =
    io.opentelemetry.sdk.common.CompletableResultCode.ofSuccess()

  companion object {
    /** Collects the span's ids, duration and resource, span and event attributes. */
    private fun getLogAttributes(span: ReadableSpan): LinkedHashMap<String, String> {
      val spanData = span.toSpanData()
      val attributes = LinkedHashMap<String, String>()
      attributes["trace_id"] = spanData.traceId
      attributes["span_id"] = spanData.spanId
      attributes["parent_span_id"] = spanData.parentSpanId
      if (spanData.hasEnded()) {
        attributes["duration_ns"] = span.latencyNanos.toString()
      }
      // Later writes overwrite earlier ones on the same key, so span attributes win over resource
      // attributes, and event attributes win over both.
      spanData.resource.attributes.forEach { key, value -> attributes[key.key] = value.toString() }
      spanData.attributes.forEach { key, value -> attributes[key.key] = value.toString() }
      for (event in spanData.events) {
        event.attributes.forEach { key, value -> attributes[key.key] = value.toString() }
      }
      return attributes
    }

    private fun getLogLevel(span: ReadableSpan): LogLevel {
      val spanData = span.toSpanData()

      // A severity other than debug, warning or error, or none at all, falls back to the status:
      // ERROR status gives ERROR, and anything else gives INFO.
      val severityString = spanData.attributes[AttributeKey.stringKey("severity")]

      return when (severityString) {
        "debug" -> LogLevel.DEBUG
        "warning" -> LogLevel.WARNING
        "error" -> LogLevel.ERROR
        else -> when {
          spanData.status.statusCode == StatusCode.ERROR -> LogLevel.ERROR
          else -> LogLevel.INFO
        }
      }
    }
  }
}

/*
 * Holds one trace span's ids, names, timing and error values, plus metrics and meta; @JvmField
 * exposes each property as a plain field.
 */
package unnamed

internal data class SpanEvent(
    @JvmField val traceId: String,
    @JvmField val spanId: String,
    @JvmField val parentId: String,
    @JvmField val resource: String,
    @JvmField val name: String,
    @JvmField val service: String,
    @JvmField val duration: Long,
    @JvmField val start: Long,
    @JvmField val error: Long,
    @JvmField val metrics: Metrics,
    @JvmField val meta: Meta,
)

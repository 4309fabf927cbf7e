package unnamed

import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanBuilder
import io.opentelemetry.context.Context

/**
 * The app's builder of a [TraceSpan], over an OpenTelemetry [SpanBuilder] ([delegate]).
 */
class SpanBuilder3(val delegate: SpanBuilder) {

    /**
     * Makes [parent] the parent of the span; with no parent the span starts a new trace.
     */
    fun setParent(parent: TraceSpan?): SpanBuilder3 {
        if (parent == null) {
            delegate.setNoParent()
        } else {
            delegate.setParent(Context.current().with(parent.delegate))
        }
        return this
    }

    fun setAttribute(key: KeyType, value: Any?): SpanBuilder3 {
        putTyped(key, value) { name, v -> delegate.setAttribute(name, v) }
        return this
    }

    fun start(): TraceSpan = TraceSpan(delegate.startSpan())

    companion object {
        /**
         * The name of [key]: the text between `key=` and the closing bracket of its toString.
         */
        @JvmStatic
        fun keyName(key: KeyType): String = when (key) {
            is StringKey -> key.key
            is IntKey -> key.key
            is StringListKey -> key.key
            else -> key.toString().substringAfter("key=").removeSuffix(")")
        }

        /**
         * Writes [value] under [key] through [put], typed by the value: text, whole numbers,
         * decimals, flags and lists of text keep their type, anything else is written as its
         * text; a null value is not written.
         */
        @Suppress("UNCHECKED_CAST")
        internal fun putTyped(key: KeyType, value: Any?, put: (AttributeKey<Any>, Any) -> Unit) {
            val name = keyName(key)
            when (value) {
                null -> return
                is String -> put(AttributeKey.stringKey(name) as AttributeKey<Any>, value)
                is Int -> put(AttributeKey.longKey(name) as AttributeKey<Any>, value.toLong())
                is Long -> put(AttributeKey.longKey(name) as AttributeKey<Any>, value)
                is Double -> put(AttributeKey.doubleKey(name) as AttributeKey<Any>, value)
                is Float -> put(AttributeKey.doubleKey(name) as AttributeKey<Any>, value.toDouble())
                is Boolean -> put(AttributeKey.booleanKey(name) as AttributeKey<Any>, value)
                is List<*> -> put(AttributeKey.stringArrayKey(name) as AttributeKey<Any>, value.map { it.toString() })
                else -> put(AttributeKey.stringKey(name) as AttributeKey<Any>, value.toString())
            }
        }
    }
}

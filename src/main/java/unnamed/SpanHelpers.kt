package unnamed

/**
 * Steps of starting an action's span with a [SpanBuilder3].
 */
object SpanHelpers {

    /**
     * Sets [parent] as the builder's parent and returns the key [key] for the attribute the caller
     * sets next.
     */
    @JvmStatic
    fun bindAndCreate(builder: SpanBuilder3, parent: TraceSpan?, key: String): StringKey {
        builder.setParent(parent)
        return StringKey(key)
    }

    /**
     * The field is set before start(), so the started span already carries it; with no [key]
     * or no [value] the span starts without it.
     */
    @JvmStatic
    fun buildWithField(value: Any?, key: String?, builder: SpanBuilder3): TraceSpan {
        if (key != null) {
            builder.setAttribute(StringKey(key), value)
        }
        return builder.start()
    }

    /** The callers' other names for [bindAndCreate] and [buildWithField]. */
    @JvmStatic
    fun attachParent(builder: SpanBuilder3, parent: TraceSpan?, key: String): StringKey = bindAndCreate(builder, parent, key)

    @JvmStatic
    fun startWithArgs(value: Any?, key: String?, builder: SpanBuilder3): TraceSpan = buildWithField(value, key, builder)
}

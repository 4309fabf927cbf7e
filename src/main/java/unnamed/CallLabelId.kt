package unnamed

/**
 * Value object wrapping a call label ID
 */
@JvmInline
value class CallLabelId(val value: String) {
    /**
     * Prints the wrapped string as CallLabelId(value=...) in logs.
     */
    override fun toString(): String = "CallLabelId(value=$value)"
}

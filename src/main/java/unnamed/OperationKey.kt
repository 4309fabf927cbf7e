package unnamed

/**
 * The error mapper a QueryOperation subclass hands its base (`QueryOperation.fetchFunction`): a
 * failed fetch's Throwable becomes the operation's `result`. Case 15 (LoadVoiceCallDiagnosticsOperation,
 * whose presenter reads the result as the Throwable itself) keeps the error as it is; the other
 * cases' callers (OperationKey 1, 6, 7, 13, 17-20) are not in the build and add their case with it.
 */
class OperationKey(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? = when (kind) {
        15 -> error
        else -> throw IllegalStateException("OperationKey $kind: its case is not written")
    }
}

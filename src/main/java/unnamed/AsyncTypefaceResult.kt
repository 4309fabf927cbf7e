/*
 * Wraps one possibly null result; equality and hash depend only on it.
 */
package unnamed

internal data class AsyncTypefaceResult(val result: Any?) {
    override fun equals(other: Any?) = other is AsyncTypefaceResult && result == other.result

    override fun hashCode(): Int = result.hashCode()
}

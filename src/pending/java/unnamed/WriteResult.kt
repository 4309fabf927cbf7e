/*
 * Wraps a nullable ApiResponse; EMPTY is one shared instance whose response is null.
 */
package unnamed

public data class WriteResult(
    public val response: ApiResponse? = null,
) {
    public companion object {
        public val EMPTY: WriteResult = WriteResult()
    }
}

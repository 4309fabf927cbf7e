/*
 * Wraps an optional ApiResponse and compares by that response alone; toString always shows request
 * as null.
 */
package unnamed

class ReadResult(
    val response: ApiResponse?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadResult) return false
        return response == other.response
    }

    override fun hashCode(): Int {
        // A null response hashes to 0.
        return response?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ReadResult(request=null, response=$response)"
    }
}

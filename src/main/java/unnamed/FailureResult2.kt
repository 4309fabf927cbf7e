/*
 * Auth failure result with an optional cause and a recoverability flag, using hand-written value
 * equality over both fields.
 */
package unnamed

class FailureResult2(
    val cause: Throwable? = null,
    val isRecoverable: Boolean = false,
) : AuthResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FailureResult2) return false

        if (isRecoverable != other.isRecoverable) return false
        if (cause != other.cause) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isRecoverable.hashCode()
        // A null cause adds 0, so a recoverable failure with no cause hashes to 31 * 1231 = 38161.
        result = 31 * result + (cause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Failure(isRecoverable=$isRecoverable, cause=$cause)"
}

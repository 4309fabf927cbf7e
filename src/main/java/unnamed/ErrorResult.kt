package unnamed

/**
 * The status and parsed error body of a failed HTTP call, carried as a [Failure]'s value.
 */
data class ErrorResult<out T>(
    val httpStatusCode: Int?,
    val body: T?
) {
    // The always-null error sits between the two fields, so it only shifts the hash
    override fun hashCode(): Int = (httpStatusCode?.hashCode() ?: 0) * 961 + (body?.hashCode() ?: 0)

    /**
     * Prints the class as Error, showing an error field that is always null.
     */
    override fun toString(): String = "Error(httpStatusCode=$httpStatusCode, error=null, body=$body)"
}

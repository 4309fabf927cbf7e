package unnamed

data class ErrorResult(
    val httpStatusCode: Int?,
    val body: Any?
) {
    // The always-null error sits between the two fields, so it only shifts the hash
    override fun hashCode(): Int = (httpStatusCode?.hashCode() ?: 0) * 961 + (body?.hashCode() ?: 0)

    /**
     * Prints the class as Error, showing an error field that is always null.
     */
    override fun toString(): String = "Error(httpStatusCode=$httpStatusCode, error=null, body=$body)"
}

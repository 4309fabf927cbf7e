/*
 * Request state that carries a Throwable cause, compared by data class equality.
 */
package unnamed

data class RequestingError(val cause: Throwable) : RequestState()

/*
 * Holds the reason text from an unexpected error result.
 */
package unnamed

data class OnUnexpectedError(val reason: String)

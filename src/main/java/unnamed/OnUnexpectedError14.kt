/*
 * Wraps the reason for an unexpected error as a single string.
 */
package unnamed

data class OnUnexpectedError14(@JvmField val reason: String)

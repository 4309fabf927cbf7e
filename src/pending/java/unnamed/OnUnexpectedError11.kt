package unnamed

/**
 * Carries the error reason as text; equality compares the reason only.
 */
data class OnUnexpectedError(@JvmField val reason: String)

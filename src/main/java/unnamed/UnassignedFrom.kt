package unnamed

/**
 * Holds an id together with the name shown for it.
 */
data class UnassignedFrom(val id: String, val displayName: String)

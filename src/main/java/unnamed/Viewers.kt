package unnamed

/**
 * Holds the list of actors; entries may be null.
 */
data class Viewers(
    val actors: List<Any?>,
)

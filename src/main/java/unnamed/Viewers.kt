/*
 * Wraps a list of actors whose elements may be null.
 */
package unnamed

data class Viewers(
    @JvmField val actors: List<Any?>,
)

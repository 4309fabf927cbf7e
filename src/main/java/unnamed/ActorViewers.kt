/*
 * Wraps a list of actors, printed under the label Viewers.
 */
package unnamed

data class ActorViewers(@JvmField val actors: List<Actor>) {
    override fun toString(): String = "Viewers(actors=$actors)"
}

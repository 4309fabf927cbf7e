/*
 * A type name paired with actor info, printed as Actor1 with __typename.
 */
package unnamed

data class Actor(
    @JvmField val typename: String,
    @JvmField val actorInfo: ActorInfo,
) {
    override fun toString() = "Actor1(__typename=$typename, actorInfo=$actorInfo)"
}

/*
 * Pairs a type name with a presence; toString labels it Presence1.
 */
package unnamed

data class AvatarPresenceInfo(
    val typename: String,
    val avatarPresence: AvatarPresence
) {
    override fun toString(): String = "Presence1(__typename=$typename, avatarPresence=$avatarPresence)"
}

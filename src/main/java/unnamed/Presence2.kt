/*
 * Pairs a type name with avatar presence; toString prints it under the label Presence.
 */
package unnamed

data class Presence2(
    @JvmField val __typename: String,

    @JvmField val avatarPresence: AvatarPresence
) {
    override fun toString(): String = "Presence(__typename=${__typename}, avatarPresence=$avatarPresence)"
}

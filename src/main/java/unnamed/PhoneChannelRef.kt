/*
 * References a phone channel by its id and name, both non-null strings.
 */
package unnamed

data class PhoneChannelRef(
    @JvmField val id: String,
    @JvmField val name: String
) {
    override fun toString(): String = "PhoneChannel(id=$id, name=$name)"
}

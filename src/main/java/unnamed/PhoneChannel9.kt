/*
 * Phone channel with an id, a name and an optional symbol, printed under the label PhoneChannel.
 */
package unnamed

data class PhoneChannel9 internal constructor(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val symbol: String?,
) {
    override fun toString(): String = "PhoneChannel(id=$id, name=$name, symbol=$symbol)"
}

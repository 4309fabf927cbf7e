/*
 * Holds a channel's id, optional symbol and name; toString labels it PhoneChannel1.
 */
package unnamed

data class PhoneChannel16(
    @JvmField val id: String,
    @JvmField val symbol: String?,
    @JvmField val name: String
) {
    override fun toString(): String {
        return "PhoneChannel1(id=$id, symbol=$symbol, name=$name)"
    }
}

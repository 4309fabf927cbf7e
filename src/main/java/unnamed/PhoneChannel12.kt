/*
 * Describes a phone channel by id, name and group, where symbol and owner may be null.
 */
package unnamed

data class PhoneChannel12(
    @JvmField val id: String,
    @JvmField val symbol: String?,
    @JvmField val name: String,
    @JvmField val group: GroupSummary2,
    @JvmField val owner: ChannelOwner?
) {
    override fun toString(): String {
        return "PhoneChannel(id=$id, symbol=$symbol, name=$name, group=$group, owner=$owner)"
    }
}

/*
 * Holds a channel's id, optional symbol and name, compared field by field in that order.
 */
package unnamed

class PhoneChannelSymbol2(
    @JvmField val id: String,
    @JvmField val symbol: String?,
    @JvmField val name: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneChannelSymbol2) return false
        if (id != other.id) return false
        if (symbol != other.symbol) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null symbol contributes 0 here, but equals still separates it from a symbol whose hash
        // happens to be 0.
        result = 31 * result + (symbol?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneChannel(id=$id, symbol=$symbol, name=$name)"
    }
}

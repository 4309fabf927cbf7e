package unnamed

data class PhoneChannel16(
    val id: String,
    val symbol: String?,
    val name: String
) {
    /**
     * toString prints the label PhoneChannel1. symbol may be null.
     */
    override fun toString(): String {
        return "PhoneChannel1(id=$id, symbol=$symbol, name=$name)"
    }
}

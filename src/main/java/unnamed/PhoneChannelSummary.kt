package unnamed

data class PhoneChannelSummary(
    val id: String,
    val name: String,
    val symbol: String?
) {
    /**
     * Printed under the name PhoneChannel, not the class name.
     */
    override fun toString(): String = "PhoneChannel(id=$id, name=$name, symbol=$symbol)"
}

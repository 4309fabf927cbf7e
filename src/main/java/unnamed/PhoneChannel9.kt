package unnamed

data class PhoneChannel9 internal constructor(
    val id: String,
    val name: String,
    val symbol: String?,
) {
    /**
     * Prints the label PhoneChannel, without the trailing 9.
     */
    override fun toString(): String = "PhoneChannel(id=$id, name=$name, symbol=$symbol)"
}

/*
 * Phone channel id and name, with an optional symbol that may be null.
 */
package unnamed

data class PhoneChannelSummary(
    @JvmField
    val id: String,
    @JvmField
    val name: String,
    @JvmField
    val symbol: String?
) {
    override fun toString(): String = "PhoneChannel(id=$id, name=$name, symbol=$symbol)"
}

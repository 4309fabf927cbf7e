/*
 * Contact email with an id, an optional label and an address; toString builds the prefix first,
 * then appends the address and the closing bracket.
 */
package unnamed

data class OnContactItemEmail2(
    @JvmField val id: String,
    @JvmField val label: String?,
    @JvmField val address: String
) {
    override fun toString(): String {
        return StringBuilders2.appendTwo(
            address, ")",
            StringBuilders.startBuilder("OnContactItemEmail(id=", id, ", label=", label, ", address=")
        )
    }
}

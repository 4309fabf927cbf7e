/*
 * Holds a phone channel's id, name, optional symbol and formatted phone number, and has a custom
 * toString.
 */
package unnamed

public data class PhoneChannel24(
    public val id: String,
    public val name: String,
    public val symbol: String?,
    public val phoneNumber: PhoneNumberFormatted,
) {
    public override fun toString(): String =
        "PhoneChannel(id=$id, name=$name, symbol=$symbol, phoneNumber=$phoneNumber)"
}

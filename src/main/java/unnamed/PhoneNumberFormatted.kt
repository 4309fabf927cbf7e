/*
 * Holds a phone number's id and formatted text; toString names it PhoneNumber.
 */
package unnamed

public data class PhoneNumberFormatted(
    public val id: String,
    public val formatted: String,
) {
    public override fun toString(): String {
        return "PhoneNumber(id=${this.id}, formatted=${this.formatted})"
    }
}

/*
 * Holds a phone number's id, formatted text and blocked flag; toString names it PhoneNumber.
 */
package unnamed

public data class PhoneNumber3(
    public val id: String,
    public val formatted: String,
    public val isBlocked: Boolean,
) {
    public override fun toString(): String {
        return "PhoneNumber(id=${this.id}, formatted=${this.formatted}, isBlocked=${this.isBlocked})"
    }
}

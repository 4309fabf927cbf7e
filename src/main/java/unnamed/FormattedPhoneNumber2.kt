/*
 * Pairs an id with formatted text; toString labels it PhoneNumber.
 */
package unnamed

data class FormattedPhoneNumber(
    @JvmField val id: String,
    @JvmField val formatted: String,
) {
    override fun toString(): String = "PhoneNumber(id=$id, formatted=$formatted)"
}

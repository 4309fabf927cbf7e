/*
 * Immutable value pairing an id with a formatted string, printed with the prefix PhoneNumber.
 */
package unnamed

data class FormattedPhoneNumber(
    val id: String,
    val formatted: String,
) {
    override fun toString(): String = "PhoneNumber(id=$id, formatted=$formatted)"
}

/*
 * Pairs a phone number id with its formatted text, printed under the label PhoneNumber.
 */
package unnamed

internal data class PhoneNumber2(
    val id: String,
    val formatted: String,
) {
    override fun toString(): String = "PhoneNumber(id=$id, formatted=$formatted)"
}

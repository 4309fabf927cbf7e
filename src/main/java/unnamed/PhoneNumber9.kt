/*
 * Pairs a number id with its formatted text, which toString labels PhoneNumber.
 */
package unnamed

data class PhoneNumber9(
    @JvmField val id: String,
    @JvmField val formatted: String,
) {
    override fun toString(): String = "PhoneNumber(id=$id, formatted=$formatted)"
}

/*
 * Phone number record with id, formatted text and raw number, printed as PhoneNumber.
 */
package unnamed

data class PhoneNumber11(
    @JvmField val id: String,
    @JvmField val formatted: String,
    @JvmField val number: String,
) {
    override fun toString(): String = "PhoneNumber(id=$id, formatted=$formatted, number=$number)"
}

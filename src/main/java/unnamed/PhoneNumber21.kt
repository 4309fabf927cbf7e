/*
 * Phone number with id, display form and raw number; toString labels it PhoneNumber.
 */
package unnamed

data class PhoneNumber21 (
    @JvmField val id: String,
    @JvmField val formatted: String,
    @JvmField val number: String
) {
    override fun toString(): String = "PhoneNumber(id=$id, formatted=$formatted, number=$number)"
}

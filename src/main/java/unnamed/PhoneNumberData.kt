/*
 * Pairs a phone number's id with its number; toString prints the pair as PhoneNumber.
 */
package unnamed

data class PhoneNumberData(
    @JvmField val id: String,
    @JvmField val number: String,
) {
    override fun toString(): String {
        return "PhoneNumber(id=$id, number=$number)"
    }
}

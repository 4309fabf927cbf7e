/*
 * Pairs a phone channel's id with its name, both exposed as Java fields.
 */
package unnamed

data class PhoneChannel20(@JvmField val id: String, @JvmField val name: String) {
    override fun toString(): String {
        return "PhoneChannel(id=$id, name=$name)"
    }
}

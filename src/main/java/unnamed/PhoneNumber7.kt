package unnamed

/**
 * Holds a number's id and its formatted text, printed as PhoneNumber.
 */
data class PhoneNumber7(@JvmField val id: String, @JvmField val formatted: String) {
    override fun toString(): String = "PhoneNumber(id=$id, formatted=$formatted)"
}

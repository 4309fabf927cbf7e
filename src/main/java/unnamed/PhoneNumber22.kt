/*
 * Holds a phone number id and its blocked flag as JVM fields.
 */
package unnamed

data class PhoneNumber22(
    @JvmField val id: String,
    @JvmField val isBlocked: Boolean
) {
    override fun toString(): String {
        return "PhoneNumber2(id=$id, isBlocked=$isBlocked)"
    }
}

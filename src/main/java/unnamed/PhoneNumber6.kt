/*
 * Phone number id and formatted text, exposed to Java as fields.
 */
package unnamed

data class PhoneNumber6(
     @JvmField val id: String,
    @JvmField val formatted: String
) {
    override fun toString(): String {
        return "PhoneNumber1(id=$id, formatted=$formatted)"
    }


}

/*
 * Holds an id with its blocked flag; toString labels it PhoneNumber1.
 */
package unnamed

data class PhoneNumberBlockStatus(
    val id: String,
    val isBlocked: Boolean
) {
    override fun toString(): String = "PhoneNumber1(id=$id, isBlocked=$isBlocked)"
}

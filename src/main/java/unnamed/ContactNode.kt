/*
 * Immutable value holding an id, a nullable label and a phone number, printed as Node(...).
 */
package unnamed

data class ContactNode(
    @JvmField val id: String,
    @JvmField val label: String?,
    @JvmField val phoneNumber: PhoneNumber4,
) {
    override fun toString(): String = "Node(id=$id, label=$label, phoneNumber=$phoneNumber)"
}

package unnamed

/**
 * toString prints the label Node instead of the class name.
 */
data class ContactNode(
    val id: String,
    val label: String?,
    val phoneNumber: ContactPhoneNumber,
) {
    override fun toString(): String = "Node(id=$id, label=$label, phoneNumber=$phoneNumber)"
}

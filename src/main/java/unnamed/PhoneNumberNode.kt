/*
 * Holds a phone number with its node id and optional label; toString prints it as Node1.
 */
package unnamed

data class PhoneNumberNode(
    @JvmField val nodeId: String,
    @JvmField val label: String?,
    @JvmField val phoneNumber: PhoneNumber
) {
    override fun toString(): String =
        "Node1(id=$nodeId, label=$label, phoneNumber=$phoneNumber)"
}

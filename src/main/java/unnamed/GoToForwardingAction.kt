/*
 * Action that leads to forwarding settings for one phone number id.
 */
package unnamed

data class GoToForwardingAction(
    val phoneNumberId: String
) : Action4 {
    override fun toString(): String {
        return "GoToForwarding(" +
            "phoneNumberId=" + phoneNumberId + ")"
    }
}

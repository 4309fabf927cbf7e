/*
 * An action naming the call to reject, labelled by its call id.
 */
package unnamed

data class RejectIncomingCall(
    val callId: String,
) : LabelProvider {
    override fun label(): String = callId
}

/*
 * Holds a call id and returns that same id as its label.
 */
package unnamed

data class CancelledCall(
    val callId: String
) : LabelProvider {

    override fun label(): String {
        return callId
    }
}

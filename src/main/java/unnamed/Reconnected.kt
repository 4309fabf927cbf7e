/*
 * Records the call and room ids of a reconnect; its label is the call id alone.
 */
package unnamed

public data class Reconnected(val callId: String, val roomId: String): LabelProvider {
    override fun label(): String = callId

    override fun toString(): String = "Reconnected(callId=$callId, roomId=$roomId)"
}

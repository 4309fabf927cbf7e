package unnamed

public data class Reconnected(override val callId: String, val roomId: String): RootBusinessEvent {
    /**
     * Both ids appear, with the call id first.
     */
    override fun toString(): String = "Reconnected(callId=$callId, roomId=$roomId)"
}

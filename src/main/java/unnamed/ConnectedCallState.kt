package unnamed

data class ConnectedCallState(
    val callId: String,
    val roomId: String,
) : LabelProvider {
    /**
     * The label is the call id alone; roomId appears only in toString.
     */
    override fun label() = callId

    override fun toString() = "Connected(callId=$callId, roomId=$roomId)"
}

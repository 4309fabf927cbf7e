package unnamed

internal data class ConnectedCallState2(
    val callId: String,
    private val roomId: String,
) : CallUiState2 {
    /**
     * Only callId is shown; roomId appears only in toString.
     */
    override fun label() = callId

    override fun toString() = "Connected(callId=$callId, roomId=$roomId)"
}

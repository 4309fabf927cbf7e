package unnamed

/**
 * An event of one call on the voice events queue. It is labelled by its call id, like the other
 * voice events (ConnectedCallState, CallDisconnected...).
 */
interface VoipEvent : LabelProvider {
    val callId: String

    override fun label(): String = callId
}

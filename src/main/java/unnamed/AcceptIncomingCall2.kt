package unnamed

internal data class AcceptIncomingCall2(
    val callId: String,
    val metadata: CallInvite2,
) : LabelProvider {
    /**
     * The call id alone is the label, and the accepted invite [metadata] is left out.
     */
    override fun label() = callId

    override fun toString() = "AcceptIncomingCall(callId=$callId, metadata=$metadata)"
}

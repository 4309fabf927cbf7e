package unnamed

internal data class AcceptIncomingCall2(
    val callId: String,
    val metadata: CallMetadata,
) : LabelProvider {
    /**
     * The call id alone is the label, and metadata is left out.
     */
    override fun label() = callId

    override fun toString() = "AcceptIncomingCall(callId=$callId, metadata=$metadata)"
}

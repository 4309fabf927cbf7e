package unnamed

/**
 * Posted on the voice event bus when a pending invite is to show its incoming-call UI: the
 * invite [callInvite] of call [callId], under the service context [uuid]. Labelled by call id.
 */
data class IncomingCallEvent(
    val uuid: ServiceContext,
    val callId: String,
    val callInvite: CallInviteWrapper,
) : LabelProvider {
    override fun label(): String = callId
}
